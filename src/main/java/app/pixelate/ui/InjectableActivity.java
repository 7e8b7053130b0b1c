/*
 * Base activity that connects itself to Hilt. Its constructor registers a MainActivityInjector to
 * run when a context becomes available, generatedComponent() creates the activity component
 * manager on first use, and the default view-model factory is routed through Hilt. Member
 * injection therefore needs generatedComponent() to return a component that implements
 * MainActivityMembersInjector.
 */
package app.pixelate.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public abstract class InjectableActivity extends ComponentActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * MainActivityInjector sets this flag so that members are injected only once, even if the
     * context listener fires again.
     */
    public boolean injected;


    public InjectableActivity()
    {
        injected = false;
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked creation: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from creating two managers.
        if(componentManager == null){
            synchronized(componentLock)
            {
                if(componentManager == null){
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory for the activity's view model keys, with the intent extras as defaults;
        // other view models come from the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}

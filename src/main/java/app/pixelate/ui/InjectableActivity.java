package app.pixelate.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public abstract class InjectableActivity extends ComponentActivity
    implements k8.b_2
{
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;


    public InjectableActivity()
    {
        injected = false;
        l(new MainActivityInjector(this));
    }

    @Override
    public final Object b()
    {
        // The field is volatile, so an unlocked read sees a fully built manager. The recheck under
        // the lock means only one manager is ever created.
        if(componentManager == null){
            synchronized(componentLock)
            {
                if(componentManager == null){
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final androidx.lifecycle.n0_2.b_2 f()
    {
        androidx.lifecycle.n0_2.b_2 defaultFactory = super.f();
        i8.b_2 factories = ((i8.a_2) y5.y.o(this, i8.a_2.class)).a();
        Objects.requireNonNull(factories);
        // Extras stay null when there is no intent.
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        // If the superclass gives no default factory, one is built from factories.a and the intent
        // extras.
        androidx.lifecycle.n0_2.b_2 delegateFactory = defaultFactory == null
                ? new androidx.lifecycle.j0_2(factories.a, this, extras)
                : defaultFactory;
        return new i8.c_2(this, extras, factories.b, delegateFactory, factories.c);
    }
}

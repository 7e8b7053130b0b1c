/*
 * Base application that owns the application-level component. A component manager built in the
 * constructor creates ApplicationComponent from a supplier, generatedComponent() returns that
 * component, and onCreate runs its inject() before super.onCreate().
 */
package app.pixelate.ui;

import android.app.Application;

public abstract class InjectableApplication extends Application
    implements dagger.hilt.internal.GeneratedComponentManager<Object>
{


    public InjectableApplication()
    {
        // The supplier builds ApplicationComponent with this application as the context source,
        // plus new billing and data store modules.
        componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
                return new ApplicationComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(InjectableApplication.this),
                        new app.billing.flow.BillingModule(), new app.settings.DataStoreModule());
            }
        });
    }

    @Override
    public final Object generatedComponent()
    {
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate()
    {
        Injector injector = (Injector) componentHolder.generatedComponent();
        injector.inject();
        super.onCreate();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder;
}

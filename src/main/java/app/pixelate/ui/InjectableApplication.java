package app.pixelate.ui;

import android.app.Application;

import talvovo.android.pixelate.MainApplication;

public abstract class InjectableApplication extends Application
    implements k8.b_2
{


    public InjectableApplication()
    {
        componentHolder = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {

        });
    }

    @Override
    public final Object b()
    {
        return componentHolder.b();
    }

    @Override
    public final void onCreate()
    {
        Injector injector = (Injector) componentHolder.b();
        MainApplication application = (MainApplication) this;
        // Members are injected before super.onCreate(), so they are already set when the
        // framework's onCreate logic runs.
        injector.inject();
        super.onCreate();
    }

    public final dagger.hilt.android.internal.managers.d_2 componentHolder;
}

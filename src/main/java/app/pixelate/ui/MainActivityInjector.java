/*
 * Context-available listener that injects MainActivity's members once, setting the activity's
 * injected flag before calling the component's injectMembers.
 */
package app.pixelate.ui;

import talvovo.android.pixelate.MainActivity;

public final class MainActivityInjector
    implements androidx.activity.contextaware.OnContextAvailableListener
{

    public MainActivityInjector(InjectableActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context)
    {
        if (!activity.injected)
        {
            // The flag is set before injecting; the cast that follows throws ClassCastException
            // unless the activity is a MainActivity.
            activity.injected = true;
            ((MainActivityMembersInjector)activity.generatedComponent()).injectMembers((MainActivity)activity);
            return;
        } else
        {
            return;
        }
    }

    public final InjectableActivity activity;
}

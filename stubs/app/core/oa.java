// Stand-in for the Mobile Ads active-app-op callback that app.core.AppOpsWatcher registers; only the members called.
package app.core;

import android.app.AppOpsManager;

public final class oa implements AppOpsManager.OnOpActiveChangedListener {
    public final AppOpsWatcher watcher;

    public oa(AppOpsWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        throw new UnsupportedOperationException();
    }
}

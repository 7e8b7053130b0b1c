package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Allows us to observe currently active app ops. Useful for keeping track of
 * whether a VPN is active.
 */
public final class AppOpsWatcher {
    public static final String[] RESTRICTED_OPS = {
            "android:establish_vpn_service", "android:establish_vpn_manager"
    };
    /**
     * Initial state: zero timestamps, and -1 for lastSeen.
     */
    public long lastActive = 0;
    public long lastChecked = 0;
    public long lastSeen = -1;
    public boolean isWatching = false;
    public AppOpsWatcher(
            Context context,
            Executor executor,
            String[] watchedOps) {
        // Watching active ops needs API 30. Below that, the constructor returns without
        // registering anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Only supported on R+.
            return;
        }
        oa callback = new oa(this);
        // A missing method or unknown op names leave the watcher inactive, with no error raised.
        try {
            AppOpsManager appOpsManager =
                    (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            appOpsManager.startWatchingActive(watchedOps, executor, callback);
        } catch (NoSuchMethodError e) {
            // ignored
        } catch (IllegalArgumentException e) {
            // ignored
        }
    }
}

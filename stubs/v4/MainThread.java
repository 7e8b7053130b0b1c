// Stand-in for the Mobile Ads holder of the main-thread handler; only the members called.
package v4;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}

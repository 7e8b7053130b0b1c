// Stand-in for the Mobile Ads holder of the main-thread handler; only the members called.
package v4;

import android.os.Handler;
import android.os.Looper;

public final class h1 {
    public static final Handler i = new Handler(Looper.getMainLooper());
}

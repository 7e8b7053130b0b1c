// Stand-in for the Mobile Ads registry of client services (clock, error reporter, utilities, preload manager); only the members called.
package s4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import app.core.PreloadManager;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    public final Clock clock = DefaultClock.getInstance();
    public final Reporter reporter = new Reporter();
    public final Utils utils = new Utils();
    public final PreloadManager preloadManager = new PreloadManager();

    public static final class Reporter {
        /** Reports an exception caught at source; logged here. */
        public void reportException(Throwable error, String source) {
            Log.w(source, error);
        }

        /** The client's stored settings. */
        public Object storedSettings() {
            throw new UnsupportedOperationException();
        }
    }

    public static final class Utils {
        public String u(Context context, String version) {
            throw new UnsupportedOperationException();
        }
    }
}

// Stand-in for the Mobile Ads registry of client services (clock, error reporter, utilities, preload manager); only the members called.
package s4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import app.core.f80;

public final class p_2 {
    public static final p_2 B = new p_2();

    public final Clock j = DefaultClock.getInstance();
    public final Reporter g = new Reporter();
    public final Utils c = new Utils();
    public final f80 z = new f80();

    public static final class Reporter {
        /** Reports an exception caught at source; logged here. */
        public void f(Throwable error, String source) {
            Log.w(source, error);
        }

        /** The client's stored settings. */
        public Object c() {
            throw new UnsupportedOperationException();
        }
    }

    public static final class Utils {
        public String u(Context context, String version) {
            throw new UnsupportedOperationException();
        }
    }
}

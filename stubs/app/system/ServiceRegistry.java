// Stand-in for the Mobile Ads service registry (clock and error reporter) named by app/core; only the members called.
package app.system;

import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final Clock clock = DefaultClock.getInstance();

    /** Receives reported exceptions; logs them unless replaced. */
    public volatile ErrorReporter errorReporter = (error, source) -> Log.w(source, error);

    public interface ErrorReporter {
        void reportException(Throwable error, String source);
    }
}

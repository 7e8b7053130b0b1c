// Stand-in for the Mobile Ads futures helpers named by app/core; they are not served here.
package app.futures;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.core.FutureResult;

/**
 * Each method always throws here, while the Mobile Ads helpers return futures instead.
 */
public final class Futures {
    public static FutureResult withTimeout(FutureResult future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        throw new UnsupportedOperationException();
    }

    public static FutureResult catching(FutureResult future, Class<? extends Throwable> type, Object fallback, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static FutureCombiner whenAllSucceed(List<?> futures) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for the Mobile Ads futures helpers named by app.core.CachedRequestHandler; they are not served here.
package a0;

import java.util.concurrent.Executor;

import app.core.gp1;

public final class Futures {
    /**
     * Throws here, whereas Guava's Futures.immediateFuture returns a future already completed with
     * the value.
     */
    public static gp1 immediateFuture(Object value) {
        throw new UnsupportedOperationException();
    }

    public static void addCallback(gp1 future, Object callback, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static gp1 transform(gp1 future, Object function, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static gp1 transformAsync(gp1 future, Object function, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static gp1 catching(gp1 future, Class<? extends Throwable> type, Object fallback, Executor executor) {
        throw new UnsupportedOperationException();
    }
}

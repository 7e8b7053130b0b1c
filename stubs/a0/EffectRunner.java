// Stand-in for the Mobile Ads futures helpers named by app.core.CachedRequestHandler; they are not served here.
package a0;

import java.util.concurrent.Executor;

import app.core.gp1;

public final class EffectRunner {
    public static gp1 C(Object value) {
        throw new UnsupportedOperationException();
    }

    public static void L(gp1 future, Object callback, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static gp1 G(gp1 future, Object function, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static gp1 H(gp1 future, Object function, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static gp1 x(gp1 future, Class<? extends Throwable> type, Object fallback, Executor executor) {
        throw new UnsupportedOperationException();
    }
}

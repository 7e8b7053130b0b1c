/*
 * Wraps a SignalSource. Each getWithTimeout call takes the delegate's future and adds a deadline
 * when timeoutMillis is positive. Any Throwable is then handled by FallbackFunction on the
 * immediate executor. getKind passes straight through.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutRetryingProvider implements SignalSource {
    public final SignalSource delegate;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public TimeoutRetryingProvider(SignalSource delegate, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public final FutureResult getWithTimeout() {
        FutureResult result = this.delegate.getWithTimeout();
        // A zero or negative timeoutMillis leaves the delegate's future without a deadline; a
        // value of 500 bounds it at 500 ms.
        if (this.timeoutMillis > 0) {
            result = app.futures.Futures.withTimeout(result, this.timeoutMillis, TimeUnit.MILLISECONDS, this.scheduler);
        }
        return app.futures.Futures.catching(result, Throwable.class, FallbackFunction.INSTANCE, ExecutorPool.IMMEDIATE);
    }

    @Override
    public final int getKind() {
        return this.delegate.getKind();
    }
}

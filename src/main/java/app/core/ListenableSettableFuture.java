/*
 * Settable future that wraps a FutureCell. Listeners, isDone, get and cancel go straight to the
 * cell, and isCancelled tests whether the cell's state is a Cancellation. Completion goes through
 * set or setException. When the cell refuses a value, an IllegalStateException is sent to the
 * shared error reporter instead of being thrown, and the caller only sees false.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableSettableFuture implements FutureResult {
    public final FutureCell future = new FutureCell();

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.state instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    /**
     * The report carries the "SettableFuture" tag, and whatever outcome the cell already holds
     * stays in place.
     */
    public final boolean setException(Throwable error) {
        boolean stored = this.future.setException(error);
        if (!stored) {
            app.system.ServiceRegistry.INSTANCE.errorReporter.reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return stored;
    }

    /**
     * The return value says whether the cell took value; nothing is thrown here, so callers must
     * check false themselves.
     */
    public final boolean set(Object value) {
        boolean stored = this.future.set(value);
        if (!stored) {
            app.system.ServiceRegistry.INSTANCE.errorReporter.reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return stored;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }
}

// Stand-in for the Mobile Ads settable-future base (like Guava's AbstractFuture) inside app.core.ListenableSettableFuture; only the members called.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureCell {
    /** Null while pending; then a Cancellation, a Failure or a Success, set once. */
    public volatile Object state;
    private final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable runnable, Executor executor) {
        Runnable task = () -> executor.execute(runnable);
        synchronized (this) {
            if (state == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    public boolean isDone() {
        return state != null;
    }

    public boolean set(Object value) {
        return complete(new Success(value));
    }

    public boolean setException(Throwable error) {
        if (error == null) {
            throw new NullPointerException();
        }
        return complete(new Failure(error));
    }

    public boolean cancel(boolean mayInterrupt) {
        return complete(new Cancellation(mayInterrupt));
    }

    /**
     * Guava throws InterruptedException first if the thread is interrupted, even when done; this
     * stub does not.
     */
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (state == null) {
            wait();
        }
        return outcome();
    }

    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (state == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object done = state;
        if (done instanceof Cancellation) {
            throw new CancellationException();
        }
        if (done instanceof Failure) {
            throw new ExecutionException(((Failure) done).error);
        }
        return ((Success) done).value;
    }

    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (state != null) {
                return false;
            }
            state = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // An executor's RuntimeException escapes here and skips later listeners; Guava's
        // AbstractFuture logs it and goes on.
        for (Runnable task : toRun) {
            task.run();
        }
        return true;
    }

    private static final class Success {
        final Object value;

        Success(Object value) {
            this.value = value;
        }
    }

    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }
}

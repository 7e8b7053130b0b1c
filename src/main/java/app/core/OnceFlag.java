/*
 * Holds one AtomicBoolean, false at creation, that callers share to record whether a start has
 * happened.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceFlag {
    public final AtomicBoolean started = new AtomicBoolean(false);
}

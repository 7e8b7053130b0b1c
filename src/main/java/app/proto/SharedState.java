/*
 * Process-wide static holders: a volatile cached SharedComponent whose writes become visible to
 * other threads, a LOCK object to synchronize on, and an atomic counter.
 */
package app.proto;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public static volatile SharedComponent cachedInstance;
    public static final Object LOCK = new Object();
    public static final AtomicInteger counter;

    static {
        new AtomicReference<>();
        counter = new AtomicInteger();
    }
}

/*
 * Pairs a RequestRecord with the wall-clock time at which it was created.
 */
package app.core;

import java.util.Objects;

public final class TimedRequest {
    public final long createdAtMillis;
    public final RequestRecord request;

    public TimedRequest(RequestRecord request) {
        // Throws NullPointerException when the registry clock is unset, even though the time
        // itself comes from System.currentTimeMillis.
        Objects.requireNonNull(app.system.ServiceRegistry.INSTANCE.clock);
        createdAtMillis = System.currentTimeMillis();
        this.request = request;
    }
}

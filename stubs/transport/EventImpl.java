// Stand-in for the datatransport Event implementation named by app/proto; only the members called.
package transport;

public final class EventImpl<T> extends Event {
    public final T payload;
    public final Priority priority;

    public EventImpl(T payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}

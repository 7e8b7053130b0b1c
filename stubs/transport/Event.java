// Stand-in for the datatransport Event named by app/proto; only the members called.
package transport;

public abstract class Event {
    public static <T> Event of(T payload) {
        return new EventImpl<>(payload, Priority.DEFAULT);
    }
}

// Stand-in for the datatransport Transport named by app/proto; only the members called.
package transport;

public interface Transport {
    void send(Event event);
}

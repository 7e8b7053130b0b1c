// Stand-in for the datatransport TransportFactory named runtime.SenderFactory by app/proto; only the members called.
package runtime;

public interface SenderFactory {
}

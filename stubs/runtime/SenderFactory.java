// Stand-in for the datatransport TransportFactory named runtime.SenderFactory by app/proto, as app.transport.runtime.TransportFactory; only the members called.
package runtime;

import app.transport.runtime.TransportFactory;

public interface SenderFactory extends TransportFactory {
}

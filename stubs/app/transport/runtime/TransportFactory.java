// Stand-in for datatransport's TransportFactory (obfuscated); only the members called.
package app.transport.runtime;

import app.transport.Encoding;

public interface TransportFactory {
  Object newTransport(String name, Encoding encoding, Object transformer);
}

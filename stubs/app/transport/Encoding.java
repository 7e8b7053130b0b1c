// Stand-in for datatransport's Encoding, a payload encoding by name, as transport.PayloadFormat; only the members called.
package app.transport;

import transport.PayloadFormat;

public final class Encoding extends PayloadFormat {
  public Encoding(String name) {
    super(name);
  }
}

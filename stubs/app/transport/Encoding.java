// Stand-in for datatransport's Encoding, a payload encoding by name; only the members called.
package app.transport;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    this.name = name;
  }
}

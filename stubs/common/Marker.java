// Stand-in for the marker parameter type of a ProtoWriter constructor in app/proto; only the members called.
package common;

public final class Marker {
}

// Stand-in for the protobuf-lite ByteString named ImmutableBytes by app/proto; only the members called.
package app.proto;

public abstract class ImmutableBytes {
    public abstract int size();
}

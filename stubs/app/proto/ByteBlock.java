// Stand-in for the protobuf-lite ByteString named ByteBlock by app/proto, as ImmutableBytes; only the members called.
package app.proto;

public abstract class ByteBlock extends ImmutableBytes {
}

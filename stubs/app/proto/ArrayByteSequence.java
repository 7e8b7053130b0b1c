// Stand-in for the protobuf-lite LiteralByteString (bytes held in an array) named by app/proto; only the members called.
package app.proto;

public abstract class ArrayByteSequence extends ByteSequence {
    public final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }
}

// Stand-in for the protobuf-lite ArrayDecoders that MessageSetSchema in app/proto calls; only the members called.
package app.proto;

/**
 * Each method throws here; protobuf's ArrayDecoders decode from the array and return the next
 * position.
 */
public final class ArrayDecoders {
    private ArrayDecoders() {}

    public static int decodeVarint32(byte[] data, int position, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }

    public static int decodeMessageField(MessageSchema schema, byte[] data, int position, int limit, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }

    public static int decodeUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldSet fields, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }

    public static int skipField(int tag, byte[] data, int position, int limit, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }

    public static int decodeBytes(byte[] data, int position, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }
}

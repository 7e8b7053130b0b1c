// Stand-in for the obfuscated protobuf-lite ArrayDecoders that ProtoFieldSchema in app/proto calls; only the members called.
package e2;

import app.proto.DecoderRegisters;
import app.proto.MessageSchema;
import app.proto.UnknownFieldSet;

public final class b_2 {
    private b_2() {}

    public static int K(byte[] data, int position, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }

    public static int E(MessageSchema schema, byte[] data, int position, int limit, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }

    public static int J(int tag, byte[] data, int position, int limit, UnknownFieldSet fields, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }

    public static int O(int tag, byte[] data, int position, int limit, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }

    public static int y(byte[] data, int position, DecoderRegisters registers) {
        throw new UnsupportedOperationException();
    }
}

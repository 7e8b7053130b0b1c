// Stand-in for the obfuscated protobuf ByteString of Mobile Ads; delegates to the served protobuf-lite ByteString.
package app.core;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;

public final class ny1 {
    private final ByteString bytes;

    private ny1(ByteString bytes) {
        this.bytes = bytes;
    }

    /** Reads the stream to its end. */
    public static ny1 R(InputStream in) throws IOException {
        return new ny1(ByteString.readFrom(in));
    }

    /** A copy of the bytes. */
    public byte[] h() {
        return bytes.toByteArray();
    }
}

// Stand-in for the protobuf-lite InvalidProtocolBufferException named by app/proto; only the members called.
package app.proto;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException parseFailure() {
        return new ProtoParseException("Failed to parse the message.");
    }
}

// Stand-in for the protobuf-lite Internal constants that ProtoWriter in app/proto reads; only the members called.
package app.proto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoInternal() {}
}

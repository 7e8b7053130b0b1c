// Stand-in for the protobuf-lite unpaired-surrogate exception that ProtoWriter in app/proto catches; only the members called.
package app.proto;

public final class InvalidUtf16Exception extends IllegalArgumentException {
    public InvalidUtf16Exception(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}

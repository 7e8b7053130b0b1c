// Stand-in for a protobuf-lite message as app/proto writes and sizes it; only the members called.
package app.proto;

public interface SerializableMessage {
    int getSerializedSize();

    void writeTo(CodedOutput output);
}

// Stand-in for the protobuf-lite Internal.ProtobufList interface named by app/proto (named app.core.ProtoList by app/core); only the members called.
package app.proto;

public interface ProtoList extends app.core.ProtoList {
    void makeImmutable();

    boolean isModifiable();

    ProtoList mutableCopyWithCapacity(int capacity);
}

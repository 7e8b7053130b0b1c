// Stand-in for the protobuf-lite Internal.ProtobufList interface named by app/proto; only the members called.
package app.proto;

import java.util.List;

public interface ProtoList extends List {
    void makeImmutable();

    boolean isModifiable();

    ProtoList mutableCopyWithCapacity(int capacity);
}

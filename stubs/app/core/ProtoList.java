// Stand-in for the protobuf-lite list type of repeated fields, as named by app/core; app.proto.ProtoList is it in full.
package app.core;

import java.util.List;

public interface ProtoList<E> extends List<E> {
}

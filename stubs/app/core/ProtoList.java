// Stand-in for the protobuf-lite list type of repeated fields; only the members called.
package app.core;

import java.util.List;

public interface ProtoList<E> extends List<E> {
}

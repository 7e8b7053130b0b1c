// Stand-in for the protobuf-lite holder of the empty repeated-field list, as app.proto.ObjectArrayList.EMPTY_LIST; only the members called.
package app.core;

import app.proto.ObjectArrayList;

public final class ProtoLists {
    public static final ProtoList EMPTY = ObjectArrayList.EMPTY_LIST;
}

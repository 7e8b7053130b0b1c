// Stand-in for the protobuf-lite holder of the empty repeated-field list; only the members called.
package app.core;

import java.util.AbstractList;

public final class ProtoLists {
    public static final ProtoList EMPTY = new Empty();

    private static final class Empty extends AbstractList<Object> implements ProtoList<Object> {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
        }

        @Override
        public int size() {
            return 0;
        }
    }
}

// Stand-in for the protobuf-lite LazyStringArrayList named by app/proto; only the members called.
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LazyArrayList extends ArrayList implements LazyList {
    public LazyArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public List getUnmodifiableView() {
        // Protobuf gives an UnmodifiableLazyStringList instead.
        return Collections.unmodifiableList(this);
    }
}

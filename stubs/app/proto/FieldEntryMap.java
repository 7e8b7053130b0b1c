// Stand-in for the protobuf-lite SmallSortedMap that holds the extension fields named by app/proto; only the members called.
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldEntryMap extends LinkedHashMap<Object, Object> {
    public int getArrayEntryCount() {
        return size();
    }

    public Map.Entry<Object, Object> getArrayEntryAt(int index) {
        return new ArrayList<>(entrySet()).get(index);
    }

    /**
     * Always empty: all entries count as array entries, unlike SmallSortedMap.
     */
    public Iterable getOverflowEntries() {
        return Collections.emptySet();
    }
}

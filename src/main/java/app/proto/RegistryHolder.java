/*
 * Holds a process-wide CompactMap of RegistryHolder values, which clearAll empties.
 */
package app.proto;

import collection.CompactMap;
import collection.MapViews;
import java.util.Iterator;
import java.util.Objects;

public final class RegistryHolder {
    public static final CompactMap INSTANCES = new CompactMap<>();

    /**
     * Synchronized on the class, so the iteration and the clear run as one step with respect to
     * other synchronized static calls.
     */
    public static synchronized void clearAll() {
        CompactMap map = INSTANCES;
        Iterator iterator = ((MapViews.Values) map.values()).iterator();
        if (iterator.hasNext()) {
            Objects.requireNonNull((RegistryHolder) iterator.next());
            throw null;
        }
        map.clear();
    }
}

// Stand-in for the androidx.collection ArrayMap named CompactMap by RegistryHolder in app/proto; only the members called.
package collection;

import java.util.Collection;
import java.util.HashMap;

/**
 * Backed by HashMap, unlike ArrayMap.
 */
public class CompactMap<K, V> extends HashMap<K, V> {
    @Override
    public Collection<V> values() {
        return new MapViews.Values<>(super.values());
    }
}

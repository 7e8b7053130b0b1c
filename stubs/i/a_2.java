// Stand-in for the obfuscated androidx.collection ArrayMap that CacheRegistry in app/proto holds, as collection.CompactMap; only the members called.
package i;

import java.util.Collection;

import collection.CompactMap;

public class a_2<K, V> extends CompactMap<K, V> {
    @Override
    public Collection<V> values() {
        return new e_2.e_3<>(super.values());
    }
}

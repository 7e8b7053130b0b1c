// Stand-in for the obfuscated androidx.collection ArrayMap that CacheRegistry in app/proto holds; only the members called.
package i;

import java.util.Collection;
import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
    @Override
    public Collection<V> values() {
        return new e_2.e_3<>(super.values());
    }
}

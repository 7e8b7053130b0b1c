// Stand-in for the obfuscated androidx.collection MapCollections whose values view CacheRegistry in app/proto casts to, as collection.MapViews; only the members called.
package i;

import java.util.Collection;

import collection.MapViews;

public class e_2 extends MapViews {
    /** The values view of a map. */
    public static final class e_3<V> extends MapViews.Values<V> {
        public e_3(Collection<V> values) {
            super(values);
        }
    }
}

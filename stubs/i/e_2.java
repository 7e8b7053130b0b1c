// Stand-in for the obfuscated androidx.collection MapCollections whose values view CacheRegistry in app/proto casts to; only the members called.
package i;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class e_2 {
    /** The values view of a map. */
    public static final class e_3<V> extends AbstractCollection<V> {
        private final Collection<V> values;

        public e_3(Collection<V> values) {
            this.values = values;
        }

        @Override
        public Iterator<V> iterator() {
            return values.iterator();
        }

        @Override
        public int size() {
            return values.size();
        }
    }
}

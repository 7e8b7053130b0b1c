// Stand-in for the androidx.collection MapCollections whose values view RegistryHolder in app/proto casts to; only the members called.
package collection;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class MapViews {
    /** The values view of a map. */
    public static class Values<V> extends AbstractCollection<V> {
        private final Collection<V> values;

        public Values(Collection<V> values) {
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

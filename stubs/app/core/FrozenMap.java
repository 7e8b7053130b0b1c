// Stand-in for the Mobile Ads immutable map; only the members called.
package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class FrozenMap extends AbstractMap {
    private final Map<Object, Object> entries;

    FrozenMap(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(entries));
    }

    public static FrozenMap copyOf(Map<?, ?> map) {
        return new FrozenMap(map);
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}

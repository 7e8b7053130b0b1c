// Stand-in for the Mobile Ads array-backed immutable map; only the members called.
package app.core;

import java.util.Collections;

public final class ArrayFrozenMap extends FrozenMap {
    public static final FrozenMap EMPTY = new ArrayFrozenMap();

    private ArrayFrozenMap() {
        super(Collections.emptyMap());
    }
}

/*
 * Map of one entry kept in the array passed in, with the key at index 0 and the value at index 1;
 * size is fixed at 1.
 */
package app.proto;

import java.util.Objects;

public final class SingleEntryMap extends ImmutableMapBase {
    public final transient Object[] entries;

    @Override
    public final Object get(Object key) {
        Object value;
        Object[] keysAndValues = this.entries;
        // A null key returns null without reading the array. A matching key with a null stored
        // value throws NullPointerException, as does a null stored key.
        if (key != null && Objects.requireNonNull(keysAndValues[0]).equals(key)) {
            value = keysAndValues[1];
            Objects.requireNonNull(value);
        } else {
            value = null;
        }
        return value;
    }

    public SingleEntryMap(Object[] keysAndValues) {
        this.entries = keysAndValues;
    }

    @Override
    public final int size() {
        return 1;
    }
}

/*
 * An Iterable whose iterator() returns the same shared EmptyIterator.INSTANCE on every call.
 */
package app.proto;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}

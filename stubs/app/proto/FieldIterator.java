// Stand-in for the protobuf-lite iterator over the extension fields named by app/proto; only the members called.
package app.proto;

import java.util.Iterator;

public final class FieldIterator implements Iterator {
    private final Iterator entries;

    public FieldIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}

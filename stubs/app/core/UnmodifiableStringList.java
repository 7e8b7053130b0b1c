// Stand-in for the protobuf unmodifiable string list that app.core.ReadOnlyListIterator walks; only the members called.
package app.core;

import java.util.AbstractList;
import java.util.List;

public final class UnmodifiableStringList extends AbstractList<String> {
    public final List<String> delegate;

    public UnmodifiableStringList(List<String> delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}

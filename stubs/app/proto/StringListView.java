// Stand-in for the protobuf string-list view that app.core.ReadOnlyListIterator walks; only the members called.
package app.proto;

import java.util.AbstractList;
import java.util.List;

public class StringListView extends AbstractList<String> {
    public final List<String> delegate;

    public StringListView(List<String> delegate) {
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

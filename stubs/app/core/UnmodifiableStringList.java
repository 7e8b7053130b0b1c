// Stand-in for the protobuf unmodifiable string list that app.core.ReadOnlyListIterator walks, as app.proto.StringListView; only the members called.
package app.core;

import java.util.List;

import app.proto.StringListView;

public final class UnmodifiableStringList extends StringListView {
    public UnmodifiableStringList(List<String> delegate) {
        super(delegate);
    }
}

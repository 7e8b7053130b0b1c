// Stand-in for the protobuf-lite FieldSet of extensions named by app/proto; only the members called.
package app.proto;

import java.util.Map;

public class ExtensionFieldSet {
    public final FieldEntryMap fields = new FieldEntryMap();

    public static int computeFieldSize(Map.Entry entry) {
        throw new UnsupportedOperationException();
    }

    public FieldIterator iterator() {
        return new FieldIterator(fields.entrySet().iterator());
    }

    /**
     * Throws here; protobuf's FieldSet.isInitialized checks the stored message values.
     */
    public boolean isInitialized() {
        throw new UnsupportedOperationException();
    }

    public void setField(ExtensionDescriptor descriptor, Object value) {
        fields.put(descriptor, value);
    }
}

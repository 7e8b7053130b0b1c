// Stand-in for the protobuf-lite message whose default instance app.core.DefaultMessage builds on; only the members called.
package app.core;

public final class ProtoRecord extends LiteMessage {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    public static ProtoRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(int method, Object arg) {
        throw new UnsupportedOperationException();
    }
}

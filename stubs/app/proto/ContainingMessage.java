// Stand-in for a message type whose default instance FaceSchemaHolder in app/proto reads; only the members called.
package app.proto;

public final class ContainingMessage {
    private static final ContainingMessage DEFAULT_INSTANCE = new ContainingMessage();

    public static ContainingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

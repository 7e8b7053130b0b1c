// Stand-in for a message type whose default instance FaceSchemaHolder in app/proto reads; only the members called.
package app.proto;

public final class ToolMode {
    private static final ToolMode DEFAULT_INSTANCE = new ToolMode();

    public static ToolMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

// Stand-in for a message type whose default instance FaceSettingsBuilder in app/proto reads; only the members called.
package app.proto;

public final class FaceSettings {
    private static final FaceSettings DEFAULT_INSTANCE = new FaceSettings();

    public static FaceSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

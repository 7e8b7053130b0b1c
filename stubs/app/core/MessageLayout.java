// Stand-in for the protobuf-lite raw message info (schema text and objects) built by app.core.SettingsMessage; only the members called.
package app.core;

public final class MessageLayout {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

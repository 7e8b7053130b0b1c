// Stand-in for the protobuf-lite raw message info built by app.core.SettingsMessage; not app.proto.RawMessageInfo, which reads flags from the info text that SettingsMessage leaves empty.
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

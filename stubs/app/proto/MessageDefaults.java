// Stand-in for the holder of the default Message that MessageBuilder in app/proto starts from; only the members called.
package app.proto;

public final class MessageDefaults {
    private MessageDefaults() {}

    public static Message defaultInstance() {
        throw new UnsupportedOperationException();
    }
}

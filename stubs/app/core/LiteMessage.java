// Stand-in for the protobuf-lite generated-message base that app.core.SettingsMessage extends, as app.proto.GeneratedMessageLite; only the members called.
package app.core;

import app.proto.GeneratedMessageLite;

public abstract class LiteMessage extends GeneratedMessageLite {
    /** Keeps the default instance of a message class. */
    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }

    @Override
    public abstract Object dispatch(int method, Object arg);
}

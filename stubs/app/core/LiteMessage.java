// Stand-in for the protobuf-lite generated-message base that app.core.SettingsMessage extends, as app.proto.GeneratedMessageLite2; only the members called.
package app.core;

import app.proto.GeneratedMessageLite2;

public abstract class LiteMessage extends GeneratedMessageLite2 {
    /** Keeps the default instance of a message class. */
    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        GeneratedMessageLite2.registerDefaultInstance(type, defaultInstance);
    }

    @Override
    public abstract Object dispatch(int method, Object arg);
}

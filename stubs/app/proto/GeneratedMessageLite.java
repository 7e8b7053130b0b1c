// Stand-in for the protobuf-lite GeneratedMessageLite base named by app/proto; only the members called.
package app.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite implements ProtoMessage {
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
    private int cachedSize = -1;

    public static void registerDefaultInstance(Class<?> type, Object defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /**
     * Answers by operation code (1 memoized initialization, 3 message info, 4 new instance, 5 new
     * builder, 6 default instance). The messages override it under this name or as dispatch.
     */
    public Object dynamicMethod(int method, Object arg) {
        return dispatch(method, arg);
    }

    public Object dispatch(int method, Object arg) {
        throw new UnsupportedOperationException();
    }

    public final Object createBuilder() {
        return dynamicMethod(5, null);
    }

    /**
     * Throws here; protobuf returns the parser of the message type.
     */
    public SerializableMessage getParserForType() {
        throw new UnsupportedOperationException();
    }

    public boolean isInitialized() {
        byte memoized = (Byte) dynamicMethod(1, null);
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // Throws here; protobuf's GeneratedMessageLite works the answer out from the message
        // schema and memoizes it.
        throw new UnsupportedOperationException();
    }

    public int getCachedSize() {
        return cachedSize;
    }

    public void setCachedSize(int size) {
        cachedSize = size;
    }
}

/*
 * Message type whose only field, items, starts as the shared empty list and is returned by
 * getItems without copying. The default instance is registered with GeneratedMessageLite at class
 * load, and dynamicMethod answers that base class's requests.
 */
package app.proto;

import java.util.List;

public final class DefaultMessage extends GeneratedMessageLite implements MessageLite {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private ProtoList items = ObjectArrayList.EMPTY_LIST;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, defaultMessage);
    }

    /**
     * Cases use method - 1, so method 3 gives case 2, the message info naming ItemMessage. Case 0
     * returns the cached byte, which starts at 2. Unlisted cases store 1 for a non-null arg and 0
     * otherwise, then return null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        Object[] objects;
        switch (method - 1) {
            case 2:
                objects = new Object[] { "", ItemMessage.class };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DefaultMessage();
            case 4:
                return new DefaultMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return this.memoizedIsInitialized;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final List getItems() {
        return this.items;
    }
}

/*
 * Message type with two PairValue fields, first and second, whose presence is tracked by bits 1
 * and 2 of bitField0. The static setters change the message they are given directly, and
 * newBuilder starts from the registered default instance.
 */
package app.proto;

public final class PairMessage extends GeneratedMessageLite implements MessageLite {
    private static final PairMessage DEFAULT_INSTANCE;
    private int bitField0;
    private PairValue first;
    private PairValue second;

    static {
        PairMessage pairMessage = new PairMessage();
        DEFAULT_INSTANCE = pairMessage;
        GeneratedMessageLite.registerDefaultInstance(PairMessage.class, pairMessage);
    }

    /**
     * Keyed by method - 1: case 0 always reports initialized as 1, and cases 2 to 5 give message
     * info, a new message, a builder and the default. Any other case returns null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        Object[] objects;
        switch (method - 1) {
            case 2:
                objects = new Object[] { "", "", "" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PairMessage();
            case 4:
                return new PairMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static PairMessageBuilder newBuilder() {
        return (PairMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirst(PairMessage pairMessage, PairValue value) {
        pairMessage.first = value;
        // Once setFirst and setSecond have both run, bitField0 is 3.
        pairMessage.bitField0 |= 1;
    }

    public static void setSecond(PairMessage pairMessage, PairValue value) {
        pairMessage.second = value;
        pairMessage.bitField0 |= 2;
    }
}

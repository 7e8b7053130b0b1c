/*
 * A lite-style protocol message holding up to four MessagePart fields, each with a presence bit. A
 * single default instance is created and registered when the class loads. dispatch returns that
 * instance, new messages, builders or schema info according to an operation number, and the static
 * setters store a part and mark its bit.
 */
package app.proto;

public final class PartsMessage extends GeneratedMessageLite implements MessageLite {
    private static final PartsMessage DEFAULT_INSTANCE;
    private int bitField;
    private MessagePart firstPart;
    private MessagePart fourthPart;
    private MessagePart secondPart;
    private MessagePart thirdPart;

    static {
        PartsMessage partsMessage = new PartsMessage();
        DEFAULT_INSTANCE = partsMessage;
        GeneratedMessageLite.registerDefaultInstance(PartsMessage.class, partsMessage);
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // Subtracting one maps i=1 to 0; for example, i=4 gives 3 and returns a new empty message,
        // while i=2 and any value above 6 return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new PartsMessageBuilder(null);
            }
            return new PartsMessage();
        }
        // The schema info is built over the shared default instance.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }

    public static PartsMessageBuilder newBuilder() {
        // The builder is created from the default instance and cast to the concrete builder type.
        return (PartsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PartsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirstPart(PartsMessage partsMessage, MessagePart part) {
        partsMessage.firstPart = part;
        // Bits 1, 2, 4 and 8 mark the first to fourth part as set; setting the first and third
        // parts leaves bitField at 5.
        partsMessage.bitField |= 1;
    }

    public static void setSecondPart(PartsMessage partsMessage, MessagePart part) {
        partsMessage.secondPart = part;
        partsMessage.bitField |= 2;
    }

    public static void setThirdPart(PartsMessage partsMessage, MessagePart part) {
        partsMessage.thirdPart = part;
        partsMessage.bitField |= 4;
    }

    public static void setFourthPart(PartsMessage partsMessage, MessagePart part) {
        partsMessage.fourthPart = part;
        partsMessage.bitField |= 8;
    }
}

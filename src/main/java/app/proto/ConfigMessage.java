/*
 * Protobuf lite message holding four ConfigValue fields whose presence is tracked in one bit mask.
 * The runtime calls dynamicMethod with an operation code to get the default instance, a fresh
 * instance, a builder or the schema info. The static initializer registers DEFAULT_INSTANCE so
 * that those lookups resolve. The static setters write a field straight into the given message and
 * set its presence bit, so the caller owns the message being changed.
 */
package app.proto;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Presence bits are 1 for first_, 2 for second_, 4 for third_ and 8 for fourth_; setting
     * second and fourth leaves the mask at 10.
     */
    private int bitField0_;
    private ConfigValue first_;
    private ConfigValue second_;
    private ConfigValue third_;
    private ConfigValue fourth_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Operation codes arrive one higher than the cases tested, so an i of 4 becomes 3 and
        // returns a new ConfigMessage.
        int i2 = i - 1;
        if (i2 == 0) {
            // Always answers 1 here, so the message counts as initialized.
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    new Object[]{"",
                            "",
                            "",
                            "",
                            ""});
        } else if (i2 == 3) {
            return new ConfigMessage();
        } else {
            if (i2 == 4) {
                return new ConfigMessageBuilder(null);
            }
            // Any code outside the handled set yields null, including an i of 2 (i2 of 1) and an i
            // of 7 or more.
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirst(ConfigMessage configMessage, ConfigValue value) {
        configMessage.first_ = value;
        // The bit is only ever OR-ed in; nothing in this class clears it, and it is set even when
        // value is null.
        configMessage.bitField0_ |= 1;
    }

    public static void setSecond(ConfigMessage configMessage, ConfigValue value) {
        configMessage.second_ = value;
        configMessage.bitField0_ |= 2;
    }

    public static void setThird(ConfigMessage configMessage, ConfigValue value) {
        configMessage.third_ = value;
        configMessage.bitField0_ |= 4;
    }

    public static void setFourth(ConfigMessage configMessage, ConfigValue value) {
        configMessage.fourth_ = value;
        configMessage.bitField0_ |= 8;
    }
}

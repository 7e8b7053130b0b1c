/*
 * Holds a message with count, flags, name, ratio and scale fields, of which only ratio and name
 * have getters. A default instance is created and registered with MessageBase at class load.
 * dynamicMethod then serves the base class its schema, fresh instances, builders and that default.
 */
package app.proto;

public final class ProtoConfig extends MessageBase implements MessageAccessor {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private String name_ = "";
    private float ratio_;
    private float scale_;

    static {
        ProtoConfig defaultInstance = new ProtoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ProtoConfig.class, defaultInstance);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the base class's requests by operation code: initialization state, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one, so method 1 gives the byte 1 and method 3 gives the
        // schema. Method 2, or any code outside 1 to 6, gives null.
        switch (method - 1) {
            case 0:  return (byte) 1;
            case 2:  return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifier.INSTANCE, "", "", ""});
            case 3:  return new ProtoConfig();
            case 4:  return new ProtoConfigBuilder();
            case 5:  return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public final float getRatio() { return ratio_; }
    public final String getName() { return name_; }
}

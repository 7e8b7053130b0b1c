/*
 * Collects encoders per class in two maps, with a fixed fallback encoder; register returns the
 * builder itself so calls can be chained.
 */
package app.proto;

import java.util.HashMap;

public final class EncoderConfigBuilder implements config.EncoderBuilder {
    public static final int UNSET;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;

    static {
        UNSET = 0;
    }

    @Override
    public final config.EncoderBuilder register(Class cls, encoding.ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        // A class keeps at most one kind, so the object encoder replaces any value encoder.
        this.valueEncoders.remove(cls);
        return this;
    }
}

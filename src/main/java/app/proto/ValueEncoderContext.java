/*
 * Single-use context that writes one string or boolean through the FieldWriter, for the field held
 * in encoder, passing the nullValue flag along.
 */
package app.proto;

import java.io.IOException;

public final class ValueEncoderContext implements encoding.ValueContext {
    /**
     * The constructor does not set this field; assign it before any add call, since each add
     * passes it to the writer.
     */
    public encoding.FieldDescriptor encoder;
    public boolean encodedOnce = false;
    public boolean nullValue = false;
    public final FieldWriter objectEncoder;

    @Override
    public final encoding.ValueContext add(String str) throws IOException {
        // The encodedOnce guard makes a second add of either type throw, so one context carries at
        // most one value.
        if (this.encodedOnce) {
            throw new encoding.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encodedOnce = true;
        this.objectEncoder.encodeValue(this.encoder, str, this.nullValue);
        return this;
    }

    @Override
    public final encoding.ValueContext add(boolean z) throws IOException {
        if (this.encodedOnce) {
            throw new encoding.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encodedOnce = true;
        // A boolean is written as the int 1 or 0.
        this.objectEncoder.encodeInt(this.encoder, z ? 1 : 0, this.nullValue);
        return this;
    }

    public ValueEncoderContext(FieldWriter fieldWriter) {
        this.objectEncoder = fieldWriter;
    }
}

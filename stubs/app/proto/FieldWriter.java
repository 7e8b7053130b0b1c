// Stand-in for the protobuf data encoder that ValueEncoderContext of app/proto writes through; only the members called.
package app.proto;

public interface FieldWriter {
    void encodeValue(encoding.FieldDescriptor descriptor, Object value, boolean skipDefault);

    void encodeInt(encoding.FieldDescriptor descriptor, int value, boolean skipDefault);
}

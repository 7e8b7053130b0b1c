/*
 * Declares the singleton encoder for MessageTypeA9 values. Its static initializer builds a single
 * ProtobufTag for field 1 with IntEncoding.DEFAULT and passes it to DescriptorHelper.addProperty.
 */
package app.codec;

import java.util.HashMap;

public final class ValueEncoderD implements g7.d_2 {
  /**
   * This declaration runs before the static block below, so INSTANCE exists before the tag is
   * built.
   */
  public static final ValueEncoderD INSTANCE = new ValueEncoderD();

  // Builds the protobuf tag properties of the single field.
  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    ProtobufTag tag1 = new ProtobufTag(1, encoding);
    HashMap properties1 = new HashMap<>();
    DescriptorHelper.addProperty(tag1, properties1, tag1, properties1);
  }

  @Override
  public final void a(Object value, Object context) {
    // The casts throw ClassCastException for any other value or context type.
    MessageTypeA9 message = (MessageTypeA9) value;
    g7.e_2 writer = (g7.e_2) context;
    throw null;
  }
}

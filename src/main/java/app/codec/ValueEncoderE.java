/*
 * Declares the singleton encoder for MessageTypeY9 values. Its static initializer builds
 * ProtobufTags for fields 1 and 2, both with IntEncoding.DEFAULT. Tag 1 is stored in a map keyed
 * by annotation type, and tag 2 goes through DescriptorHelper.addProperty.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueEncoderE implements g7.d_2 {
  public static final ValueEncoderE INSTANCE;

  // Builds the protobuf tag properties of each field.
  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    INSTANCE = new ValueEncoderE();
    Annotation tag1 = new ProtobufTag(1, encoding);
    Map properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
    ProtobufTag tag2 = new ProtobufTag(2, encoding);
    HashMap properties2 = new HashMap<>();
    DescriptorHelper.addProperty(tag2, properties2, tag2, properties2);
  }

  @Override
  public final void a(Object value, Object context) {
    // The casts throw ClassCastException unless value is a MessageTypeY9 and context is a g7.e_2.
    MessageTypeY9 message = (MessageTypeY9) value;
    g7.e_2 writer = (g7.e_2) context;
    throw null;
  }
}

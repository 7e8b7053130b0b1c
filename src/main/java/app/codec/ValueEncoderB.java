/*
 * Declares the singleton encoder for MessageTypeX values. Its static initializer builds
 * ProtobufTags for field numbers 1 to 3, all with IntEncoding.DEFAULT. Tags 1 and 2 go into maps
 * keyed by annotation type. Tag 3 goes through DescriptorHelper.addProperty with a fresh map.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueEncoderB implements g7.d_2 {
  public static final ValueEncoderB INSTANCE;

  // Builds the protobuf tag properties of each field.
  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    INSTANCE = new ValueEncoderB();
    Annotation tag1 = new ProtobufTag(1, encoding);
    Map properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
    Annotation tag2 = new ProtobufTag(2, encoding);
    Map properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(properties2));
    ProtobufTag tag3 = new ProtobufTag(3, encoding);
    HashMap properties3 = new HashMap<>();
    DescriptorHelper.addProperty(tag3, properties3, tag3, properties3);
  }

  @Override
  public final void a(Object value, Object context) {
    // The casts throw ClassCastException for a value that is not a MessageTypeX or a context that
    // is not a g7.e_2.
    MessageTypeX message = (MessageTypeX) value;
    g7.e_2 writer = (g7.e_2) context;
    throw null;
  }
}

/*
 * Declares the singleton encoder for MessageTypeA8 values. Its static initializer builds
 * ProtobufTags for field numbers 1 to 7, each with IntEncoding.DEFAULT. Tags 1 to 6 each get a map
 * keyed by their annotation type. The seventh tag is handed to DescriptorHelper.addProperty
 * together with a fresh map.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueEncoderC implements g7.d_2 {
  public static final ValueEncoderC INSTANCE;

  // Builds the protobuf tag properties of each field.
  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    // INSTANCE is set before the seven tags are built.
    INSTANCE = new ValueEncoderC();
    Annotation tag1 = new ProtobufTag(1, encoding);
    Map properties1 = new HashMap<>();
    // Each map is keyed by annotation type, so it holds exactly one entry, the tag for that field
    // number.
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
    Annotation tag2 = new ProtobufTag(2, encoding);
    Map properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(properties2));
    Annotation tag3 = new ProtobufTag(3, encoding);
    Map properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    Collections.unmodifiableMap(new HashMap<>(properties3));
    Annotation tag4 = new ProtobufTag(4, encoding);
    Map properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    Collections.unmodifiableMap(new HashMap<>(properties4));
    Annotation tag5 = new ProtobufTag(5, encoding);
    Map properties5 = new HashMap<>();
    properties5.put(tag5.annotationType(), tag5);
    Collections.unmodifiableMap(new HashMap<>(properties5));
    Annotation tag6 = new ProtobufTag(6, encoding);
    Map properties6 = new HashMap<>();
    properties6.put(tag6.annotationType(), tag6);
    Collections.unmodifiableMap(new HashMap<>(properties6));
    // Only the final field number, 7, takes the DescriptorHelper.addProperty route.
    ProtobufTag tag7 = new ProtobufTag(7, encoding);
    HashMap properties7 = new HashMap<>();
    DescriptorHelper.addProperty(tag7, properties7, tag7, properties7);
  }

  @Override
  public final void a(Object value, Object context) {
    // The casts throw ClassCastException unless value is a MessageTypeA8 and context is a g7.e_2.
    MessageTypeA8 message = (MessageTypeA8) value;
    g7.e_2 writer = (g7.e_2) context;
    throw null;
  }
}

/*
 * Declares the singleton encoder for EmptyKeyB values. Its static initializer builds one
 * ProtobufTag for each field number from 1 to 5, all sharing IntEncoding.DEFAULT. Tags 1 to 4 each
 * go into their own map keyed by annotation type. Tag 5 is passed to DescriptorHelper.addProperty
 * with a fresh map instead.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueEncoderA implements g7.d_2 {
  public static final ValueEncoderA INSTANCE;

  // Builds the protobuf tag properties of each field.
  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    // INSTANCE is assigned first, before any tag is built.
    INSTANCE = new ValueEncoderA();
    Annotation tag1 = new ProtobufTag(1, encoding);
    Map properties1 = new HashMap<>();
    // Keying by annotationType means each map holds at most one tag per annotation type.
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
    ProtobufTag tag5 = new ProtobufTag(5, encoding);
    HashMap properties5 = new HashMap<>();
    DescriptorHelper.addProperty(tag5, properties5, tag5, properties5);
  }

  @Override
  public final void a(Object value, Object context) {
    // The casts throw ClassCastException unless value is an EmptyKeyB and context is a g7.e_2.
    EmptyKeyB message = (EmptyKeyB) value;
    g7.e_2 writer = (g7.e_2) context;
    throw null;
  }
}

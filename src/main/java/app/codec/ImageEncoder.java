/*
 * Object encoder whose static setup creates INSTANCE, puts tag 1 in a one-entry map, and registers
 * tag 2 with an empty map through FieldMaps. Both tags use the default integer encoding.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.encoders.ObjectEncoder;
import app.encoders.ValueWriter;

public final class ImageEncoder implements ObjectEncoder {
  public static final ImageEncoder INSTANCE;

  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    INSTANCE = new ImageEncoder();
    Annotation tag1 = new ProtobufTag(1, encoding);
    Map map1 = new HashMap<>();
    map1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(map1));
    ProtobufTag tag2 = new ProtobufTag(2, encoding);
    HashMap map2 = new HashMap<>();
    FieldMaps.register(tag2, map2, tag2, map2);
  }

  @Override
  public final void encode(Object o, Object o1) {
    // Casting first means a wrong argument type fails with ClassCastException.
    ImageData imageData = (ImageData) o;
    ValueWriter dataMap = (ValueWriter) o1;
    // Always fails with a NullPointerException.
    throw null;
  }
}

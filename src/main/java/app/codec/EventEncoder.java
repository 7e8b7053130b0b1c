/*
 * Object encoder whose static setup creates INSTANCE and ProtobufTag annotations for fields 1 to 4
 * with the default integer encoding. Tags 1 to 3 each sit in a one-entry map keyed by annotation
 * type. Tag 4 goes to FieldMaps.register with an empty map.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.encoders.ObjectEncoder;
import app.encoders.ValueWriter;

public final class EventEncoder implements ObjectEncoder {
  public static final EventEncoder INSTANCE;

  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    INSTANCE = new EventEncoder();
    Annotation tag1 = new ProtobufTag(1, encoding);
    Map map1 = new HashMap<>();
    map1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(map1));
    Annotation tag2 = new ProtobufTag(2, encoding);
    Map map2 = new HashMap<>();
    map2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(map2));
    Annotation tag3 = new ProtobufTag(3, encoding);
    Map map3 = new HashMap<>();
    map3.put(tag3.annotationType(), tag3);
    Collections.unmodifiableMap(new HashMap<>(map3));
    ProtobufTag tag4 = new ProtobufTag(4, encoding);
    HashMap map4 = new HashMap<>();
    FieldMaps.register(tag4, map4, tag4, map4);
  }

  @Override
  public final void encode(Object o, Object o1) {
    // Casting first means a wrong argument type fails with ClassCastException.
    EventData eventData = (EventData) o;
    ValueWriter dataMap = (ValueWriter) o1;
    // Always fails with a NullPointerException.
    throw null;
  }
}

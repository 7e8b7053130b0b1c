/*
 * Object encoder with a shared INSTANCE. Its static block creates one ProtobufTag for field 1 with
 * the default integer encoding and passes it, with an empty map, to FieldMaps.register.
 */
package app.codec;

import java.util.HashMap;

import app.encoders.ObjectEncoder;
import app.encoders.ValueWriter;

public final class StatusEncoder implements ObjectEncoder {
  public static final StatusEncoder INSTANCE = new StatusEncoder();

  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    ProtobufTag tag1 = new ProtobufTag(1, encoding);
    HashMap map1 = new HashMap<>();
    FieldMaps.register(tag1, map1, tag1, map1);
  }

  @Override
  public final void encode(Object o, Object o1) {
    StatusData statusData = (StatusData) o;
    ValueWriter dataMap = (ValueWriter) o1;
    // Always fails with a NullPointerException.
    throw null;
  }
}

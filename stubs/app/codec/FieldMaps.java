// Stand-in for an obfuscated helper that stores a field's annotation by its type and copies the property map, as app.proto.MapEncoderHelper; only the members called.
package app.codec;

import app.proto.MapEncoderHelper;
import java.lang.annotation.Annotation;
import java.util.Map;

public final class FieldMaps {
  public static Map register(Annotation key, Map map, Annotation value, Map source) {
    return MapEncoderHelper.register(key, map, value, source);
  }
}

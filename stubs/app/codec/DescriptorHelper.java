// Stand-in for an obfuscated helper that stores a field's annotation by its type and copies the property map; only the members called.
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class DescriptorHelper {
  public static Map addProperty(Annotation key, Map map, Annotation value, Map source) {
    return FieldMaps.register(key, map, value, source);
  }
}

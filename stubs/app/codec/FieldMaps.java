// Stand-in for an obfuscated helper that stores a field's annotation by its type and copies the property map; only the members called.
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldMaps {
  public static Map register(Annotation key, Map map, Annotation value, Map source) {
    map.put(key.annotationType(), value);
    return Collections.unmodifiableMap(new HashMap<>(source));
  }
}

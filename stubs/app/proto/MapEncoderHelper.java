// Stand-in for the outlined helpers (annotation map, string concat) named by app/proto; only the members called.
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapEncoderHelper {
    private MapEncoderHelper() {}

    /** Puts the annotation under its annotation type and returns an unmodifiable copy of the map. */
    public static Map register(Annotation key, Map map, Annotation value, Map source) {
        map.put(key.annotationType(), value);
        return Collections.unmodifiableMap(new HashMap(source));
    }

    public static Map putAnnotation(Annotation key, Map map, Annotation value, Map source) {
        return register(key, map, value, source);
    }

    public static Map storeAnnotation(Annotation key, Map map, Annotation value, Map source) {
        return register(key, map, value, source);
    }

    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}

// Stand-in for the outlined annotation-map helper named FieldAnnotations by app/proto, as MapEncoderHelper; only the members called.
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class FieldAnnotations {
    private FieldAnnotations() {}

    public static Map collect(Annotation key, Map map, Annotation value, Map source) {
        return MapEncoderHelper.register(key, map, value, source);
    }
}

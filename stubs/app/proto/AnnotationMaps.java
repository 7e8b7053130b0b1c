// Stand-in for the outlined annotation-map helper named AnnotationMaps by app/proto, as MapEncoderHelper; only the members called.
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class AnnotationMaps {
    private AnnotationMaps() {}

    public static Map freeze(Annotation key, Map map, Annotation value, Map source) {
        return MapEncoderHelper.register(key, map, value, source);
    }
}

// Stand-in for the outlined annotation-map helper named AnnotationMapUtil by app/proto, as MapEncoderHelper; only the members called.
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class AnnotationMapUtil {
    private AnnotationMapUtil() {}

    public static Map storeAnnotation(Annotation key, Map map, Annotation value, Map source) {
        return MapEncoderHelper.register(key, map, value, source);
    }
}

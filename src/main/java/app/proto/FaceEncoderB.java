/*
 * Singleton encoder for FaceEventB. Its static block creates INSTANCE, then sets up SourceField
 * annotations 1 and 2 with the DEFAULT mode.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FaceEncoderB implements encoding.ObjectEncoder {
    public static final FaceEncoderB INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new FaceEncoderB();
        // Builds the per-field annotation maps; the results are discarded.
        Annotation annotation = new SourceField(1, annotationMode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Field 2, the last, is passed twice to FieldAnnotations.collect with one empty HashMap,
        // instead of being wrapped in a map like field 1.
        SourceField lastField = new SourceField(2, annotationMode);
        HashMap map2 = new HashMap<>();
        FieldAnnotations.collect(lastField, map2, lastField, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A first argument that is not a FaceEventB, or a second that is not a ValueWriter, fails
        // these casts with ClassCastException.
        FaceEventB event = (FaceEventB) obj;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) obj2;
        throw null;
    }
}

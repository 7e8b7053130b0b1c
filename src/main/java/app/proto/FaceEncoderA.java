/*
 * Singleton encoder for FaceEventA. Its static block creates INSTANCE first, then sets up
 * SourceField annotations numbered 1 to 5, all sharing the DEFAULT annotation mode.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FaceEncoderA implements encoding.ObjectEncoder {
    public static final FaceEncoderA INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new FaceEncoderA();
        // Builds the per-field annotation maps; the results are discarded.
        Annotation annotation = new SourceField(1, annotationMode);
        // Fields 1 to 4 each get a one-entry map keyed by their annotation type, which is then
        // copied into an unmodifiable map.
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new SourceField(2, annotationMode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new SourceField(3, annotationMode);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation3 = new SourceField(4, annotationMode);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        // The last field is not wrapped in a map; it is passed twice to FieldAnnotations.collect,
        // paired each time with the same empty HashMap.
        SourceField lastField = new SourceField(5, annotationMode);
        HashMap map8 = new HashMap<>();
        FieldAnnotations.collect(lastField, map8, lastField, map8);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments arrive as Object, so anything other than a FaceEventA and a ValueWriter fails
        // these casts with ClassCastException.
        FaceEventA event = (FaceEventA) obj;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) obj2;
        throw null;
    }
}

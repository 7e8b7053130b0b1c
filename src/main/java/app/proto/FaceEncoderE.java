/*
 * Singleton encoder for FaceEventE. Its static block creates INSTANCE, then sets up SourceField
 * annotations numbered 1 to 4 that all share the DEFAULT annotation mode.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FaceEncoderE implements encoding.ObjectEncoder {
    public static final FaceEncoderE INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new FaceEncoderE();
        // Builds the per-field annotation maps; the results are discarded.
        Annotation annotation = new SourceField(1, annotationMode);
        // Fields 1 to 3 each get a one-entry map keyed by their annotation type, followed by an
        // unmodifiable copy of that map.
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
        // Field 4, the last, is not wrapped in a map; it goes twice to FieldAnnotations.collect
        // with one empty HashMap.
        SourceField lastField = new SourceField(4, annotationMode);
        HashMap map6 = new HashMap<>();
        FieldAnnotations.collect(lastField, map6, lastField, map6);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments arrive as Object, so anything other than a FaceEventE and a ValueWriter fails
        // these casts with ClassCastException.
        FaceEventE event = (FaceEventE) obj;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) obj2;
        throw null;
    }
}

/*
 * Singleton encoder for FaceEventC. Its static block creates INSTANCE, then sets up SourceField
 * annotations numbered 1 to 7, one after another in ascending order.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FaceEncoderC implements encoding.ObjectEncoder {
    public static final FaceEncoderC INSTANCE;

    static {
        // This single annotation mode is shared by all seven SourceField annotations.
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new FaceEncoderC();
        // Builds the per-field annotation maps; the results are discarded.
        Annotation annotation = new SourceField(1, annotationMode);
        // Fields 1 to 6 each get a one-entry map keyed by their annotation type, followed by an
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
        Annotation annotation3 = new SourceField(4, annotationMode);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation4 = new SourceField(5, annotationMode);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Annotation annotation5 = new SourceField(6, annotationMode);
        Map map10 = new HashMap<>();
        map10.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map10));
        // Field 7, the last, skips the map wrapping and goes twice to FieldAnnotations.collect,
        // together with the same empty HashMap each time.
        SourceField lastField = new SourceField(7, annotationMode);
        HashMap map12 = new HashMap<>();
        FieldAnnotations.collect(lastField, map12, lastField, map12);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments arrive as Object, so anything other than a FaceEventC and a ValueWriter fails
        // these casts with ClassCastException.
        FaceEventC event = (FaceEventC) obj;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) obj2;
        throw null;
    }
}

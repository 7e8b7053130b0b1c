/*
 * Singleton encoder for FaceEventH. Its static block creates INSTANCE, then sets up SourceField
 * annotations 1 to 3 that share the DEFAULT annotation mode.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FaceEncoderH implements encoding.ObjectEncoder {
    public static final FaceEncoderH INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new FaceEncoderH();
        // Builds the per-field annotation maps; the results are discarded.
        Annotation annotation = new SourceField(1, annotationMode);
        // Fields 1 and 2 each get a one-entry map keyed by their annotation type, then an
        // unmodifiable copy of it.
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new SourceField(2, annotationMode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        // Field 3 is passed to FieldAnnotations.collect twice, alongside the same empty HashMap
        // each time.
        SourceField lastField = new SourceField(3, annotationMode);
        HashMap map4 = new HashMap<>();
        FieldAnnotations.collect(lastField, map4, lastField, map4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A first argument other than a FaceEventH, or a second other than a ValueWriter, fails
        // these casts with ClassCastException.
        FaceEventH event = (FaceEventH) obj;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) obj2;
        throw null;
    }
}

/*
 * Encoder for ProtoMessageFour values, reached through INSTANCE. Class loading builds annotations
 * for fields 1 through 3: two go into one-entry maps copied as read-only, and the third goes to
 * AnnotationMaps.freeze with an empty map.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderFour implements encoding.ObjectEncoder {
    public static final ProtoEncoderFour INSTANCE;

    // Builds the per-field annotation maps; the results are not kept.
    static {
        AnnotationMode mode = AnnotationMode.DEFAULT;
        INSTANCE = new ProtoEncoderFour();
        Annotation annotation = new IntAnnotation(1, mode);
        Map map = new HashMap<>();
        // The map is keyed by annotation type, so each holds exactly one annotation.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new IntAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        IntAnnotation lastAnnotation = new IntAnnotation(3, mode);
        HashMap map4 = new HashMap<>();
        // The annotation and the empty map are each passed twice.
        AnnotationMaps.freeze(lastAnnotation, map4, lastAnnotation, map4);
    }

    @Override
    public final void encode(Object source, Object target) {
        // The source must be a ProtoMessageFour and the target a ValueWriter, or the casts throw.
        ProtoMessageFour protoMessage = (ProtoMessageFour) source;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) target;
        throw null;
    }

}

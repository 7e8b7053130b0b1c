/*
 * Encoder for ProtoMessageTwo values through INSTANCE. Class loading builds annotations for fields
 * 1 through 3: the first two go into one-entry maps copied as read-only, and the third goes with
 * an empty map to AnnotationMaps.freeze.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderTwo implements encoding.ObjectEncoder {
    public static final ProtoEncoderTwo INSTANCE;

    // Builds the per-field annotation maps; the results are not kept.
    static {
        AnnotationMode mode = AnnotationMode.DEFAULT;
        INSTANCE = new ProtoEncoderTwo();
        Annotation annotation = new IntAnnotation(1, mode);
        Map map = new HashMap<>();
        // The map is keyed by annotation type, so it holds this one annotation only.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new IntAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        IntAnnotation lastAnnotation = new IntAnnotation(3, mode);
        HashMap map4 = new HashMap<>();
        // The annotation and the empty map each fill both argument pairs.
        AnnotationMaps.freeze(lastAnnotation, map4, lastAnnotation, map4);
    }

    @Override
    public final void encode(Object source, Object target) {
        // The source must be a ProtoMessageTwo and the target a ValueWriter, or these casts throw.
        ProtoMessageTwo protoMessageTwo = (ProtoMessageTwo) source;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) target;
        throw null;
    }

}

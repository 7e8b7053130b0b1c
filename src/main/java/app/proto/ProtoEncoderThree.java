/*
 * Encoder for ProtoMessageThree values, reached through the shared INSTANCE. Class loading creates
 * default-mode annotations for fields 1 through 4. Fields 1 to 3 each go into a one-entry map
 * keyed by annotation type and copied as read-only. Field 4 goes with an empty map to
 * AnnotationMaps.freeze.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderThree implements encoding.ObjectEncoder {
    public static final ProtoEncoderThree INSTANCE;

    // Builds the per-field annotation maps; the results are not kept.
    static {
        AnnotationMode mode = AnnotationMode.DEFAULT;
        INSTANCE = new ProtoEncoderThree();
        Annotation annotation = new IntAnnotation(1, mode);
        Map map = new HashMap<>();
        // Keying by annotation type means each map holds just this one annotation.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new IntAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new IntAnnotation(3, mode);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        IntAnnotation lastAnnotation = new IntAnnotation(4, mode);
        HashMap map6 = new HashMap<>();
        // Both argument pairs get the same annotation and the same empty map.
        AnnotationMaps.freeze(lastAnnotation, map6, lastAnnotation, map6);
    }

    @Override
    public final void encode(Object source, Object target) {
        // Callers must pass a ProtoMessageThree and a ValueWriter, or these casts throw.
        ProtoMessageThree protoMessage = (ProtoMessageThree) source;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) target;
        throw null;
    }

}

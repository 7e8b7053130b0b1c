/*
 * Encoder for ProtoMessageSix values through INSTANCE; class loading builds a read-only one-entry
 * map for field 1 and gives field 2 with an empty map to AnnotationMaps.freeze.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderSix implements encoding.ObjectEncoder {
    public static final ProtoEncoderSix INSTANCE;

    // Builds the per-field annotation maps; the results are not kept.
    static {
        AnnotationMode mode = AnnotationMode.DEFAULT;
        INSTANCE = new ProtoEncoderSix();
        Annotation annotation = new IntAnnotation(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        IntAnnotation lastAnnotation = new IntAnnotation(2, mode);
        HashMap map2 = new HashMap<>();
        // The same annotation and map are passed twice.
        AnnotationMaps.freeze(lastAnnotation, map2, lastAnnotation, map2);
    }

    @Override
    public final void encode(Object source, Object target) {
        // The source must be a ProtoMessageSix and the target a ValueWriter, or these casts throw.
        ProtoMessageSix protoMessage = (ProtoMessageSix) source;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) target;
        throw null;
    }

}

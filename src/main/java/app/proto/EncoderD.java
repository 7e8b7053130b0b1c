/*
 * Holds one shared EncoderD instance, an ObjectEncoder whose encode takes an EncoderDInput and a
 * ValueWriter. Its static initializer sets INSTANCE first, then builds EncodedAnnotation objects
 * numbered 1 to 3, all in AnnotationMode.DEFAULT.
 */
package app.proto;

import encoders.ObjectEncoder;
import encoders.ValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EncoderD implements ObjectEncoder {
    public static final EncoderD INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new EncoderD();
        // Field descriptors are built here and not kept.
        Annotation annotation = new EncodedAnnotation(1, annotationMode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new EncodedAnnotation(2, annotationMode);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        EncodedAnnotation lastAnnotation = new EncodedAnnotation(3, annotationMode);
        HashMap lastMap = new HashMap<>();
        // Only the last annotation reaches storeAnnotation, passed in two argument positions along
        // with the same fresh HashMap twice.
        MapEncoderHelper.storeAnnotation(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not an EncoderDInput, or a context that is not a ValueWriter, fails
        // these casts with ClassCastException.
        EncoderDInput input = (EncoderDInput) value;
        ValueWriter valueWriter = (ValueWriter) context;
        throw null;
    }
}

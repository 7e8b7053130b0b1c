/*
 * Holds one shared EncoderC instance, an ObjectEncoder taking an EncoderCInput and a ValueWriter.
 * Its static initializer sets INSTANCE, then builds EncodedAnnotation objects 1 and 2 in
 * AnnotationMode.DEFAULT.
 */
package app.proto;

import encoders.ObjectEncoder;
import encoders.ValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EncoderC implements ObjectEncoder {
    public static final EncoderC INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new EncoderC();
        // Field descriptors are built here and not kept.
        Annotation annotation = new EncodedAnnotation(1, annotationMode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        EncodedAnnotation lastAnnotation = new EncodedAnnotation(2, annotationMode);
        HashMap lastMap = new HashMap<>();
        // Only annotation 2 reaches storeAnnotation, given twice together with one fresh HashMap
        // given twice.
        MapEncoderHelper.storeAnnotation(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any other value or context type fails these casts with ClassCastException.
        EncoderCInput input = (EncoderCInput) value;
        ValueWriter valueWriter = (ValueWriter) context;
        throw null;
    }
}

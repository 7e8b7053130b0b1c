/*
 * Holds one shared EncoderF instance, an ObjectEncoder whose encode takes an EncoderFInput and a
 * ValueWriter. Its static initializer sets INSTANCE first, then builds EncodedAnnotation objects
 * numbered 1 to 5, all in AnnotationMode.DEFAULT.
 */
package app.proto;

import encoders.ObjectEncoder;
import encoders.ValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EncoderF implements ObjectEncoder {
    public static final EncoderF INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new EncoderF();
        // Field descriptors are built here and not kept.
        Annotation annotation = new EncodedAnnotation(1, annotationMode);
        // Each of the first four annotations gets its own map keyed by its annotationType, which
        // is then copied into an unmodifiable map.
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new EncodedAnnotation(2, annotationMode);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new EncodedAnnotation(3, annotationMode);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new EncodedAnnotation(4, annotationMode);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        EncodedAnnotation lastAnnotation = new EncodedAnnotation(5, annotationMode);
        HashMap lastMap = new HashMap<>();
        // Only annotation 5 reaches storeAnnotation, passed in two argument positions along with
        // the same fresh HashMap twice.
        MapEncoderHelper.storeAnnotation(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not an EncoderFInput, or a context that is not a ValueWriter, fails
        // these casts with ClassCastException.
        EncoderFInput input = (EncoderFInput) value;
        ValueWriter valueWriter = (ValueWriter) context;
        throw null;
    }
}

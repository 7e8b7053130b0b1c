/*
 * Singleton ValueEncoder for ContourData. Class initialization creates INSTANCE first, then seven
 * EncodedAnnotation objects numbered 1 through 7, all with AnnotationMode.DEFAULT. Each annotation
 * is placed in a fresh one-entry HashMap keyed by its annotationType(), so no two maps share an
 * entry. Only the seventh annotation and its map go to MapEncoderHelper.register.
 */
package app.proto;

import app.encoding.ValueEncoder;
import app.encoding.ValueWriter;
import java.util.Collections;
import java.util.HashMap;

public final class ContourEncoder implements ValueEncoder {
    public static final ContourEncoder INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new ContourEncoder();
        // The steps that follow repeat one pattern: build an annotation with the next number, then
        // put it in a new map under its own annotationType() key. For example, the map built here
        // holds exactly one entry, annotation 1.
        EncodedAnnotation encodedAnnotation = new EncodedAnnotation(1, annotationMode);
        HashMap hashMap = new HashMap();
        hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        EncodedAnnotation encodedAnnotation2 = new EncodedAnnotation(2, annotationMode);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(encodedAnnotation2.annotationType(), encodedAnnotation2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        EncodedAnnotation encodedAnnotation3 = new EncodedAnnotation(3, annotationMode);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(encodedAnnotation3.annotationType(), encodedAnnotation3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        EncodedAnnotation encodedAnnotation4 = new EncodedAnnotation(4, annotationMode);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(encodedAnnotation4.annotationType(), encodedAnnotation4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        EncodedAnnotation encodedAnnotation5 = new EncodedAnnotation(5, annotationMode);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(encodedAnnotation5.annotationType(), encodedAnnotation5);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        EncodedAnnotation encodedAnnotation6 = new EncodedAnnotation(6, annotationMode);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(encodedAnnotation6.annotationType(), encodedAnnotation6);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        EncodedAnnotation encodedAnnotation7 = new EncodedAnnotation(7, annotationMode);
        HashMap hashMap7 = new HashMap();
        // The same annotation and map are each passed twice, so register receives matching
        // argument pairs.
        MapEncoderHelper.register(encodedAnnotation7, hashMap7, encodedAnnotation7, hashMap7);
    }

    @Override
    public final void encode(Object object, Object object2) {
        // The first argument must be a ContourData and the second a ValueWriter; swapping them or
        // passing other types throws ClassCastException at these casts.
        ContourData contourData = (ContourData)object;
        ValueWriter valueWriter = (ValueWriter)object2;
        throw null;
    }
}

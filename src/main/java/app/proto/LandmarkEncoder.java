/*
 * Singleton ValueEncoder for LandmarkData. Class initialization sets INSTANCE, then builds
 * EncodedAnnotation objects numbered 1, 2 and 3 with AnnotationMode.DEFAULT. Each annotation is
 * placed in a separate one-entry HashMap keyed by its annotationType().
 */
package app.proto;

import app.encoding.ValueEncoder;
import app.encoding.ValueWriter;
import java.util.Collections;
import java.util.HashMap;

public final class LandmarkEncoder implements ValueEncoder {
    public static final LandmarkEncoder INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new LandmarkEncoder();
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
        // Only annotation 3 and its map are given to MapEncoderHelper.register, each appearing in
        // two argument positions.
        MapEncoderHelper.register(encodedAnnotation3, hashMap3, encodedAnnotation3, hashMap3);
    }

    @Override
    public final void encode(Object object, Object object2) {
        // encode expects a LandmarkData followed by a ValueWriter; other types fail at these casts
        // with ClassCastException.
        LandmarkData landmarkData = (LandmarkData)object;
        ValueWriter valueWriter = (ValueWriter)object2;
        throw null;
    }
}

/*
 * Provides one shared encoder object for ConfigRecord, whose encode method casts its two arguments
 * and then throws. When the class loads, it creates INSTANCE first. It then builds annotation
 * objects numbered 1 to 3, all in DEFAULT mode. The first two are each wrapped in a read-only copy
 * of a single-entry map keyed by annotation type, and the third goes to MapEncoderHelper.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder class for ConfigRecord.
 */
public final class ConfigRecordEncoder implements g7.d_2 {

    @Override
    public final void a(Object val, Object objEncoderCtx) {
        // A value that is not a ConfigRecord fails here with ClassCastException before the throw
        // below is reached; a null value passes the cast, and the throw then raises
        // NullPointerException.
        ConfigRecord configRecord = (ConfigRecord) val;
        g7.e_2 valueWriter = (g7.e_2) objEncoderCtx;
        // Encoding is not supported; always throws.
        throw null;
    }

    public static final ConfigRecordEncoder INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new ConfigRecordEncoder();

        EncodedAnnotation encodedAnnotation = new EncodedAnnotation(1, annotationMode);
        Map<Class<? extends Annotation>, Annotation> hashMap = new HashMap<>();
        hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
        Collections.unmodifiableMap(new HashMap<>(hashMap));

        EncodedAnnotation encodedAnnotation2 = new EncodedAnnotation(2, annotationMode);
        Map<Class<? extends Annotation>, Annotation> hashMap2 = new HashMap<>();
        hashMap2.put(encodedAnnotation2.annotationType(), encodedAnnotation2);
        Collections.unmodifiableMap(new HashMap<>(hashMap2));

        EncodedAnnotation encodedAnnotation3 = new EncodedAnnotation(3, annotationMode);
        HashMap hashMap3 = new HashMap<>();
        MapEncoderHelper.putAnnotation(encodedAnnotation3, hashMap3, encodedAnnotation3, hashMap3);
    }
}

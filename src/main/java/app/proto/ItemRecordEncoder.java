/*
 * Provides one shared encoder object for ItemRecord, whose encode method casts its arguments and
 * then throws. The static block creates INSTANCE and wraps annotation number 1 in a read-only copy
 * of a single-entry map keyed by its annotation type. It then passes annotation number 2 and one
 * new map, each given twice, to MapEncoderHelper.putAnnotation.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder class for ItemRecord.
 */
public final class ItemRecordEncoder implements g7.d_2 {

    @Override
    public final void a(Object val, Object objEncoderCtx) {
        // Any non-ItemRecord value fails this cast with ClassCastException; otherwise the throw
        // below raises NullPointerException.
        ItemRecord itemRecord = (ItemRecord) val;
        g7.e_2 valueWriter = (g7.e_2) objEncoderCtx;
        // Encoding is not supported; always throws.
        throw null;
    }

    public static final ItemRecordEncoder INSTANCE;

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        INSTANCE = new ItemRecordEncoder();

        EncodedAnnotation encodedAnnotation = new EncodedAnnotation(1, annotationMode);
        Map<Class<? extends Annotation>, Annotation> hashMap = new HashMap<>();
        hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
        Collections.unmodifiableMap(new HashMap<>(hashMap));

        EncodedAnnotation encodedAnnotation2 = new EncodedAnnotation(2, annotationMode);
        HashMap hashMap2 = new HashMap<>();
        MapEncoderHelper.putAnnotation(encodedAnnotation2, hashMap2, encodedAnnotation2, hashMap2);
    }
}

/*
 * Provides one shared encoder object for ValueRecord, whose encode method casts and then throws.
 * At class load it passes annotation number 1, in DEFAULT mode, and one new map, each given twice,
 * to MapEncoderHelper.putAnnotation.
 */
package app.proto;

import java.util.HashMap;

/**
 * Encoder class for ValueRecord.
 */
public final class ValueRecordEncoder implements g7.d_2 {

    @Override
    public final void a(Object val, Object objEncoderCtx) {
        ValueRecord valueRecord = (ValueRecord) val;
        g7.e_2 valueWriter = (g7.e_2) objEncoderCtx;
        // Encoding is not supported; always throws.
        throw null;
    }

    /**
     * This initializer runs before the static block below, so INSTANCE is set first.
     */
    public static final ValueRecordEncoder INSTANCE = new ValueRecordEncoder();

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        EncodedAnnotation encodedAnnotation = new EncodedAnnotation(1, annotationMode);
        HashMap hashMap = new HashMap<>();
        MapEncoderHelper.putAnnotation(encodedAnnotation, hashMap, encodedAnnotation, hashMap);
    }
}

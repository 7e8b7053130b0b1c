/*
 * Creates a shared encoder instance and, once at class load, one TagAnnotation per field tag with
 * FieldEncoding.DEFAULT.
 */
package app.proto;

import g7.d_2;
import g7.e_2;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TwoFieldEncoder implements d_2 {
    public static final TwoFieldEncoder INSTANCE;

    // Field descriptors for tags 1 and 2.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        INSTANCE = new TwoFieldEncoder();
        Annotation tag1 = new TagAnnotation(1, encoding);
        Map tag1Map = new HashMap<>();
        // Keyed by annotationType(), the map holds only this descriptor; copying it before
        // wrapping keeps later changes to tag1Map out of the unmodifiable view.
        tag1Map.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        TagAnnotation tag2 = new TagAnnotation(2, encoding);
        HashMap tag2Map = new HashMap<>();
        AnnotationMapUtil.storeAnnotation(tag2, tag2Map, tag2, tag2Map);
    }

    @Override
    public void a(Object obj, Object obj2) {
        TwoFieldData data = (TwoFieldData) obj;
        e_2 valueWriter = (e_2) obj2;
        throw null;
    }
}

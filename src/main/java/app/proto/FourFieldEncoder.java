/*
 * Creates a shared encoder instance at class load and builds one TagAnnotation with
 * FieldEncoding.DEFAULT for each field tag. Tags 1 to 3 are each put into a single-entry map keyed
 * by annotation type, and that map is then copied into an unmodifiable view; tag 4 is handed to
 * AnnotationMapUtil.storeAnnotation.
 */
package app.proto;

import g7.d_2;
import g7.e_2;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FourFieldEncoder implements d_2 {
    public static final FourFieldEncoder INSTANCE;

    // Field descriptors for tags 1 to 4.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        // It is set first in the block, so it exists before the descriptors are created.
        INSTANCE = new FourFieldEncoder();
        Annotation tag1 = new TagAnnotation(1, encoding);
        Map tag1Map = new HashMap<>();
        // The key is the annotation's own type, so each map holds just one descriptor.
        tag1Map.put(tag1.annotationType(), tag1);
        // The wrapper sits over a copy, so it is unaffected by later puts into tag1Map.
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        Annotation tag2 = new TagAnnotation(2, encoding);
        Map tag2Map = new HashMap<>();
        tag2Map.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Map));
        Annotation tag3 = new TagAnnotation(3, encoding);
        Map tag3Map = new HashMap<>();
        tag3Map.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Map));
        TagAnnotation tag4 = new TagAnnotation(4, encoding);
        HashMap tag4Map = new HashMap<>();
        AnnotationMapUtil.storeAnnotation(tag4, tag4Map, tag4, tag4Map);
    }

    @Override
    public void a(Object obj, Object obj2) {
        FourFieldData data = (FourFieldData) obj;
        e_2 valueWriter = (e_2) obj2;
        throw null;
    }
}

/*
 * Creates a shared encoder instance at class load and builds one TagAnnotation with
 * FieldEncoding.DEFAULT for each of ten field tags. Tags 1 to 9 each get a map holding only that
 * annotation, keyed by its annotation type, and each map is then copied into an unmodifiable view.
 * Only tag 10 goes through AnnotationMapUtil.storeAnnotation, with a fresh empty map passed
 * alongside it.
 */
package app.proto;

import g7.d_2;
import g7.e_2;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TenFieldEncoder implements d_2 {
    public static final TenFieldEncoder INSTANCE;

    // Field descriptors for tags 1 to 10.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        // It is assigned before the descriptors, at the top of class initialization.
        INSTANCE = new TenFieldEncoder();
        Annotation tag1 = new TagAnnotation(1, encoding);
        Map tag1Map = new HashMap<>();
        // Using annotationType() as the key lets a lookup by annotation class reach this one
        // descriptor.
        tag1Map.put(tag1.annotationType(), tag1);
        // The copy taken before wrapping keeps any later puts into tag1Map out of the unmodifiable
        // view.
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        Annotation tag2 = new TagAnnotation(2, encoding);
        Map tag2Map = new HashMap<>();
        tag2Map.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Map));
        // Tags 3 to 9 repeat the tag 1 steps with only the number changed, so each field keeps a
        // distinct tag.
        Annotation tag3 = new TagAnnotation(3, encoding);
        Map tag3Map = new HashMap<>();
        tag3Map.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Map));
        Annotation tag4 = new TagAnnotation(4, encoding);
        Map tag4Map = new HashMap<>();
        tag4Map.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tag4Map));
        Annotation tag5 = new TagAnnotation(5, encoding);
        Map tag5Map = new HashMap<>();
        tag5Map.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(tag5Map));
        Annotation tag6 = new TagAnnotation(6, encoding);
        Map tag6Map = new HashMap<>();
        tag6Map.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(tag6Map));
        Annotation tag7 = new TagAnnotation(7, encoding);
        Map tag7Map = new HashMap<>();
        tag7Map.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(tag7Map));
        Annotation tag8 = new TagAnnotation(8, encoding);
        Map tag8Map = new HashMap<>();
        tag8Map.put(tag8.annotationType(), tag8);
        Collections.unmodifiableMap(new HashMap<>(tag8Map));
        Annotation tag9 = new TagAnnotation(9, encoding);
        Map tag9Map = new HashMap<>();
        tag9Map.put(tag9.annotationType(), tag9);
        Collections.unmodifiableMap(new HashMap<>(tag9Map));
        TagAnnotation tag10 = new TagAnnotation(10, encoding);
        HashMap tag10Map = new HashMap<>();
        // The annotation and map are each passed twice.
        AnnotationMapUtil.storeAnnotation(tag10, tag10Map, tag10, tag10Map);
    }

    @Override
    public void a(Object obj, Object obj2) {
        TenFieldData data = (TenFieldData) obj;
        e_2 valueWriter = (e_2) obj2;
        throw null;
    }
}

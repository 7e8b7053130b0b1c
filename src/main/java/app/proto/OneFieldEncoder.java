/*
 * Creates a shared encoder instance and, once at class load, a TagAnnotation for field tag 1 with
 * FieldEncoding.DEFAULT, which is passed with an empty map to AnnotationMapUtil.storeAnnotation.
 */
package app.proto;

import g7.d_2;
import g7.e_2;
import java.util.HashMap;

public final class OneFieldEncoder implements d_2 {
    /**
     * Its initializer comes before the static block in textual order, so it is set before the
     * descriptor is built.
     */
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    // Field descriptor for tag 1.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        TagAnnotation tag1 = new TagAnnotation(1, encoding);
        HashMap tag1Map = new HashMap<>();
        AnnotationMapUtil.storeAnnotation(tag1, tag1Map, tag1, tag1Map);
    }

    @Override
    public void a(Object obj, Object obj2) {
        OneFieldData data = (OneFieldData) obj;
        e_2 valueWriter = (e_2) obj2;
        throw null;
    }
}

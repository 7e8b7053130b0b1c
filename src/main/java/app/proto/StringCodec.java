/*
 * Singleton encoder that takes a StringPayload and a ValueWriter. Its static initializer creates
 * twelve EncodedAnnotation values numbered 1 to 12, all in DEFAULT mode. Each of the first eleven
 * is put in its own single-entry map keyed by its annotation type, and that map is copied into a
 * fresh HashMap and wrapped as unmodifiable. The twelfth annotation goes to
 * AnnotationRegistry.register together with an empty map. The pattern matches Int32Codec and
 * Int64Codec and differs only in how many numbers it covers.
 */
package app.proto;

import encoding.ObjectEncoder;
import encoding.ValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringCodec implements ObjectEncoder {
    /**
     * Shared, stateless encoder; set once by the static initializer below.
     */
    public static final StringCodec INSTANCE;

    static {
        // One mode is shared by all twelve annotations, so changing it here changes every entry.
        AnnotationMode mode = AnnotationMode.DEFAULT;
        // INSTANCE is assigned before the annotation work. If any later step throws, class
        // initialization fails with ExceptionInInitializerError and INSTANCE cannot be reached.
        INSTANCE = new StringCodec();
        Annotation annotation1 = new EncodedAnnotation(1, mode);
        // The map is keyed by annotationType(), so it holds exactly one entry no matter which
        // number the annotation carries.
        Map<Class<? extends Annotation>, Annotation> map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        // The copy means that later changes to map1 cannot show through the unmodifiable view.
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new EncodedAnnotation(2, mode);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new EncodedAnnotation(3, mode);
        Map<Class<? extends Annotation>, Annotation> map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new EncodedAnnotation(4, mode);
        Map<Class<? extends Annotation>, Annotation> map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation5 = new EncodedAnnotation(5, mode);
        Map<Class<? extends Annotation>, Annotation> map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        Annotation annotation6 = new EncodedAnnotation(6, mode);
        Map<Class<? extends Annotation>, Annotation> map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation7 = new EncodedAnnotation(7, mode);
        Map<Class<? extends Annotation>, Annotation> map7 = new HashMap<>();
        map7.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap<>(map7));
        Annotation annotation8 = new EncodedAnnotation(8, mode);
        Map<Class<? extends Annotation>, Annotation> map8 = new HashMap<>();
        map8.put(annotation8.annotationType(), annotation8);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Annotation annotation9 = new EncodedAnnotation(9, mode);
        Map<Class<? extends Annotation>, Annotation> map9 = new HashMap<>();
        map9.put(annotation9.annotationType(), annotation9);
        Collections.unmodifiableMap(new HashMap<>(map9));
        Annotation annotation10 = new EncodedAnnotation(10, mode);
        Map<Class<? extends Annotation>, Annotation> map10 = new HashMap<>();
        map10.put(annotation10.annotationType(), annotation10);
        Collections.unmodifiableMap(new HashMap<>(map10));
        Annotation annotation11 = new EncodedAnnotation(11, mode);
        Map<Class<? extends Annotation>, Annotation> map11 = new HashMap<>();
        map11.put(annotation11.annotationType(), annotation11);
        Collections.unmodifiableMap(new HashMap<>(map11));
        // The final number, 12, is also the count of annotations this encoder builds, one above
        // the last wrapped entry.
        EncodedAnnotation lastAnnotation = new EncodedAnnotation(12, mode);
        HashMap lastMap = new HashMap<>();
        // The same annotation and the same empty map are passed as both argument pairs.
        AnnotationRegistry.register(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments of the wrong type fail here with ClassCastException before any writing.
        StringPayload payload = (StringPayload) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}

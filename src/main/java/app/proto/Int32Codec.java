/*
 * Singleton encoder that takes an Int32Payload and a ValueWriter. Its static initializer creates
 * EncodedAnnotation values numbered 1 to 5, all in DEFAULT mode. It wraps the first four in
 * single-entry maps and passes the fifth to AnnotationRegistry.register.
 */
package app.proto;

import encoding.ObjectEncoder;
import encoding.ValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Int32Codec implements ObjectEncoder {
    public static final Int32Codec INSTANCE;

    static {
        // One mode is shared by every annotation built below.
        AnnotationMode mode = AnnotationMode.DEFAULT;
        // INSTANCE is assigned before the annotation work. If any later step throws, class
        // initialization fails and INSTANCE cannot be reached.
        INSTANCE = new Int32Codec();
        Annotation annotation1 = new EncodedAnnotation(1, mode);
        // The map is keyed by annotationType(), so it holds exactly one entry.
        Map<Class<? extends Annotation>, Annotation> map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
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
        EncodedAnnotation lastAnnotation = new EncodedAnnotation(5, mode);
        HashMap lastMap = new HashMap<>();
        // The same annotation and the same empty map are passed as both argument pairs.
        AnnotationRegistry.register(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments of the wrong type fail here with ClassCastException.
        Int32Payload payload = (Int32Payload) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}

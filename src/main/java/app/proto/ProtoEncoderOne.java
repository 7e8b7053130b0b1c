/*
 * Encoder for ProtoMessageOne values, reached through the shared INSTANCE. Loading the class makes
 * default-mode annotations for fields 1 through 4. Fields 1 to 3 each go into a one-entry map,
 * copied into a read-only map. Field 4 and a new empty map are handed to AnnotationMaps.freeze.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderOne implements encoding.ObjectEncoder {
    public static final ProtoEncoderOne INSTANCE;

    // Builds the per-field annotation maps; the results are not kept.
    static {
        AnnotationMode mode = AnnotationMode.DEFAULT;
        // The instance is set before the maps, so it exists as soon as class loading finishes.
        INSTANCE = new ProtoEncoderOne();
        Annotation annotation = new IntAnnotation(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new IntAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new IntAnnotation(3, mode);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        IntAnnotation lastAnnotation = new IntAnnotation(4, mode);
        HashMap map6 = new HashMap<>();
        // The same annotation and map fill both argument pairs.
        AnnotationMaps.freeze(lastAnnotation, map6, lastAnnotation, map6);
    }

    @Override
    public final void encode(Object source, Object target) {
        // Callers must pass a ProtoMessageOne and a ValueWriter; other types fail these casts.
        ProtoMessageOne message = (ProtoMessageOne) source;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) target;
        throw null;
    }

}

/*
 * Encoder for ProtoMessageFive values, reached through the single shared INSTANCE. Loading the
 * class builds IntAnnotation objects for fields 1 through 10 with the default mode. Nine of them
 * are put into one-entry maps keyed by annotation type, each copied into a read-only map. The
 * tenth, with a new empty map, goes to AnnotationMaps.freeze. encode takes the message as source
 * and a ValueWriter as target.
 */
package app.proto;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderFive implements encoding.ObjectEncoder {
    /**
     * Assigned in the static block, before any of the annotation maps are built.
     */
    public static final ProtoEncoderFive INSTANCE;

    // Builds the per-field annotation maps; the results are not kept.
    static {
        // All ten annotations share this default mode; only the number changes.
        AnnotationMode mode = AnnotationMode.DEFAULT;
        INSTANCE = new ProtoEncoderFive();
        Annotation annotation = new IntAnnotation(1, mode);
        Map map = new HashMap<>();
        // Each map has one entry, keyed by the annotation's type, so a later put with the same
        // type would replace it.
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
        Annotation annotation3 = new IntAnnotation(4, mode);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation4 = new IntAnnotation(5, mode);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Annotation annotation5 = new IntAnnotation(6, mode);
        Map map10 = new HashMap<>();
        map10.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map10));
        Annotation annotation6 = new IntAnnotation(7, mode);
        Map map12 = new HashMap<>();
        map12.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map12));
        Annotation annotation7 = new IntAnnotation(8, mode);
        Map map14 = new HashMap<>();
        map14.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap<>(map14));
        Annotation annotation8 = new IntAnnotation(9, mode);
        Map map16 = new HashMap<>();
        map16.put(annotation8.annotationType(), annotation8);
        Collections.unmodifiableMap(new HashMap<>(map16));
        // The last number, 10, is handled apart from the other nine.
        IntAnnotation lastAnnotation = new IntAnnotation(10, mode);
        HashMap map18 = new HashMap<>();
        // The same annotation and the same empty map are passed in both argument pairs.
        AnnotationMaps.freeze(lastAnnotation, map18, lastAnnotation, map18);
    }

    @Override
    public final void encode(Object source, Object target) {
        // The source must be a ProtoMessageFive and the target a ValueWriter, or these casts throw
        // ClassCastException.
        ProtoMessageFive protoMessage = (ProtoMessageFive) source;
        encoding.ValueWriter valueWriter = (encoding.ValueWriter) target;
        throw null;
    }
}

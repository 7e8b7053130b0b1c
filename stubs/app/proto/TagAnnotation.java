// Stand-in for the protobuf field annotation (tag and encoding) named by app/proto; only the members called.
package app.proto;

import java.lang.annotation.Annotation;

/**
 * Equality here is object identity, unlike JVM annotation instances, which compare member values.
 */
public final class TagAnnotation implements Annotation {
    public final int tag;
    public final FieldEncoding encoding;

    public TagAnnotation(int tag, FieldEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TagAnnotation.class;
    }
}

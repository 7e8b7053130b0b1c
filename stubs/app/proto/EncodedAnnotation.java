// Stand-in for the protobuf field annotation (tag and mode) named by the encoders of app/proto; only the members called.
package app.proto;

import java.lang.annotation.Annotation;

public class EncodedAnnotation implements Annotation {
    public final int tag;
    public final AnnotationMode mode;

    public EncodedAnnotation(int tag, AnnotationMode mode) {
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return EncodedAnnotation.class;
    }
}

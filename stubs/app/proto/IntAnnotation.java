// Stand-in for the protobuf field annotation named IntAnnotation by encoders of app/proto, as EncodedAnnotation; only the members called.
package app.proto;

public final class IntAnnotation extends EncodedAnnotation {
    public IntAnnotation(int tag, AnnotationMode mode) {
        super(tag, mode);
    }
}

// Stand-in for the protobuf field annotation named SourceField by encoders of app/proto, as EncodedAnnotation; only the members called.
package app.proto;

public final class SourceField extends EncodedAnnotation {
    public SourceField(int tag, AnnotationMode mode) {
        super(tag, mode);
    }
}

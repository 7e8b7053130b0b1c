/*
 * Int32Codec, Int64Codec and StringCodec build every EncodedAnnotation with DEFAULT.
 */
package app.proto;

public enum AnnotationMode {
    DEFAULT,
    SIGNED,
    FIXED;

    private AnnotationMode() {}
}

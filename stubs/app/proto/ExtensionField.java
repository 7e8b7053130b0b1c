// Stand-in for the protobuf-lite ExtensionDescriptor that FaceSchemaHolder in app/proto builds; only the members called.
package app.proto;

public final class ExtensionField {
    public final FieldKind kind;

    public ExtensionField(FieldKind kind) {
        this.kind = kind;
    }
}

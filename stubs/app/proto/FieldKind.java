// Stand-in for the protobuf-lite WireFormat.FieldType named FieldKind by app/proto; only the members called.
package app.proto;

public enum FieldKind {
    MESSAGE
}

// Stand-in for the protobuf-lite GeneratedExtension named ExtensionInfo by app/proto; only the members called.
package app.proto;

public class ExtensionInfo {
    public FieldType fieldType;
    public Object defaultMessage;
    public ExtensionDescriptor descriptor;
}

// Stand-in for the protobuf-lite SchemaUtil named by app/proto; only the members called.
package app.proto;

public final class SchemaUtil {
    public static final Class<?> generatedMessageClass = GeneratedMessageLite.class;

    private SchemaUtil() {}

    /** Copies the extensions of the source message into the mutable extensions of the target. */
    public static void mergeExtensions(ExtensionSchema schema, Object target, Object source) {
        ExtensionFields other = schema.getExtensions(source);
        // A field present in both sets takes the source's value here, whereas protobuf-lite's
        // FieldSet.mergeFrom appends repeated values and merges message values.
        if (!other.fields.isEmpty()) {
            schema.getMutableExtensions(target).fields.putAll(other.fields);
        }
    }
}

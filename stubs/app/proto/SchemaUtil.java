// Stand-in for the protobuf-lite SchemaUtil named by app/proto; only the members called.
package app.proto;

public final class SchemaUtil {
    public static final Class<?> generatedMessageClass = GeneratedMessageLite2.class;

    private SchemaUtil() {}

    /** Copies the extensions of the source message into the mutable extensions of the target. */
    public static void mergeExtensions(FieldVisitor visitor, Object target, Object source) {
        ExtensionFields other = visitor.visitStart(source);
        if (!other.fields.isEmpty()) {
            visitor.visitEnd(target).fields.putAll(other.fields);
        }
    }
}

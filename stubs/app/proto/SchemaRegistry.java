// Stand-in for the protobuf-lite Protobuf schema registry named by app/proto; only the members called.
package app.proto;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * Always throws, unlike protobuf-lite's Protobuf.schemaFor, which builds and caches a schema
     * for the class.
     */
    public MessageSchema schemaFor(Class<?> messageType) {
        throw new UnsupportedOperationException();
    }
}

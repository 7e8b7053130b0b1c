/*
 * Picks the instance schemas once, at class load. FULL_SCHEMA comes from a class looked up by name
 * and stays null when that class cannot be loaded, built or cast. LITE_SCHEMA is always a plain
 * InstanceSchema.
 */
package app.proto;

public final class SchemaHolder {
    public static final InstanceSchema FULL_SCHEMA;
    public static final InstanceSchema LITE_SCHEMA;

    static {
        InstanceSchema schema = null;
        try {
            schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full schema is optional; leave it null when unavailable.
        }
        FULL_SCHEMA = schema;
        LITE_SCHEMA = new InstanceSchema();
    }
}

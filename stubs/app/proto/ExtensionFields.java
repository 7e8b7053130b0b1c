// Stand-in for the protobuf-lite FieldSet of extensions named ExtensionFields by app/proto, as ExtensionFieldSet; only the members called.
package app.proto;

public class ExtensionFields extends ExtensionFieldSet {
}

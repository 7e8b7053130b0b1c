// Stand-in for the protobuf-lite GeneratedExtension that FaceSchemaHolder in app/proto builds; only the members called.
package app.proto;

import java.util.List;

public final class ExtensionDefinition {
    public final ContainingMessage containingDefault;
    public final List defaultValue;
    public final ToolMode messageDefault;
    public final ExtensionField descriptor;

    public ExtensionDefinition(ContainingMessage containingDefault, List defaultValue, ToolMode messageDefault, ExtensionField descriptor) {
        this.containingDefault = containingDefault;
        this.defaultValue = defaultValue;
        this.messageDefault = messageDefault;
        this.descriptor = descriptor;
    }
}

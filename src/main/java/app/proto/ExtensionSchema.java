/*
 * The operations a schema needs for extension fields: reading them, getting a writable set, lookup
 * by field number, freezing, a presence check and writing one entry.
 */
package app.proto;

import java.util.Map;

public abstract class ExtensionSchema {
    public abstract void visitEntry(Map.Entry entry);

    public abstract ExtensionFields getExtensions(Object message);

    public abstract ExtensionFields getMutableExtensions(Object message);

    public abstract Object findExtensionByNumber(ExtensionRegistry extensionRegistry, ProtoMessage defaultInstance, int fieldNumber);

    public abstract void makeImmutable(Object message);

    public abstract boolean hasExtensions(ProtoMessage defaultInstance);

    public abstract void serializeExtension(CodedWriter writer, Map.Entry entry);
}

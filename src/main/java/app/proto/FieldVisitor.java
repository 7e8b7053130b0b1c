package app.proto;

import java.util.Map;

public abstract class FieldVisitor {
    public abstract void visitEntry(Map.Entry entry);

    public abstract ExtensionFields visitStart(Object obj);

    public abstract ExtensionFields visitEnd(Object obj);

    public abstract Object readField(ExtensionRegistry extensionRegistry, ProtoMessage message, int i);

    public abstract void writeField(Object obj);

    public abstract boolean hasField(ProtoMessage message);

    public abstract void writeEntry(CodedWriter writer, Map.Entry entry);
}

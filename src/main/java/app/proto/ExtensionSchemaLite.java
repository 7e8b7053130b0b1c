/*
 * Every method casts its untyped argument to Message or ExtensionInfo and delegates. Extension
 * storage stays on the message, lookups go to the registry's entries, and writing goes to
 * ListFieldWriter. serializeExtension chooses the writer from the descriptor's field type and
 * hands it the entry value as a List. It returns right after that one write, so each entry causes
 * at most one write call, and the value must suit the writer chosen.
 */
package app.proto;

import java.util.List;
import java.util.Map;

/**
 * Extension schema of the lite messages: reaches a message's extensions and writes extension
 * entries.
 */
public final class ExtensionSchemaLite extends ExtensionSchema {
    /**
     * The argument must be a Message, or the cast throws ClassCastException; freezing is left to
     * the extensions object.
     */
    @Override
    public final void makeImmutable(Object message) {
        ((Message) message).extensions.makeImmutable();
    }

    @Override
    public final void serializeExtension(CodedWriter mapWriter, Map.Entry entry) {
        // The entry key must be an ExtensionInfo and its value a List whose elements suit the
        // chosen writer.
        ExtensionInfo descriptor = (ExtensionInfo) entry.getKey();
        FieldType fieldType = FieldType.DOUBLE;
        // Every entry is written under this same field number, whatever number its descriptor
        // carries.
        int fieldNumber = 202056002;
        // Dispatch is on the field type's ordinal, so reordering that enum changes which writer
        // runs for each entry.
        switch (descriptor.fieldType.ordinal()) {
            case 0:
                // Every scalar writer gets the same trailing false; strings, bytes, groups and
                // messages take no flag.
                ListFieldWriter.writeDoubleList(fieldNumber, (List) entry.getValue(), mapWriter, false);
                // Each case returns at once, so no case falls through to the next.
                return;
            case 1:
                ListFieldWriter.writeFloatList(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 2:
                ListFieldWriter.writeInt64List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 3:
                ListFieldWriter.writeUInt64List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 4:
                // Ordinals 4 and 13 both use the int32 writer.
                ListFieldWriter.writeInt32List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 5:
                ListFieldWriter.writeFixed64List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 6:
                ListFieldWriter.writeFixed32List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            // For example, a descriptor of ordinal 7 with the value [true, false] has two booleans
            // written by writeBoolList under the shared number.
            case 7:
                ListFieldWriter.writeBoolList(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 8:
                ListFieldWriter.writeStringList(fieldNumber, (List) entry.getValue(), mapWriter);
                return;
            case 9:
                // Groups and messages take their schema from the first element's class, so a null
                // or empty list writes nothing and every element must share that class.
                List list = (List) entry.getValue();
                // The value is cast to List for this test and again for the writer, so a value
                // that is not a List fails either cast.
                if (list != null) {
                    if (!list.isEmpty()) {
                        ListFieldWriter.writeGroupList(fieldNumber, (List) entry.getValue(), mapWriter, SchemaRegistry.INSTANCE.schemaFor(list.get(0).getClass()));
                        return;
                    }
                }
                return;
            // Messages follow the same first-element rule as groups above, with writeMessageList
            // in place of writeGroupList.
            case 10:
                List list2 = (List) entry.getValue();
                if (list2 != null) {
                    if (!list2.isEmpty()) {
                        ListFieldWriter.writeMessageList(fieldNumber, (List) entry.getValue(), mapWriter, SchemaRegistry.INSTANCE.schemaFor(list2.get(0).getClass()));
                        return;
                    }
                }
                return;
            case 11:
                ListFieldWriter.writeBytesList(fieldNumber, (List) entry.getValue(), mapWriter);
                return;
            case 12:
                ListFieldWriter.writeUInt32List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 13:
                ListFieldWriter.writeInt32List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 14:
                ListFieldWriter.writeSFixed32List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 15:
                ListFieldWriter.writeSFixed64List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 16:
                ListFieldWriter.writeSInt32List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            case 17:
                ListFieldWriter.writeSInt64List(fieldNumber, (List) entry.getValue(), mapWriter, false);
                return;
            // Ordinals above 17 write nothing.
            default:
                return;
        }
    }

    @Override
    public final void visitEntry(Map.Entry entry) {
        ExtensionInfo descriptor = (ExtensionInfo) entry.getKey();
    }

    @Override
    public final VisitTarget getExtensions(Object message) {
        // Returns the very object held in the message's field, so changes made through it reach
        // that message.
        return ((Message) message).extensions;
    }

    @Override
    public final VisitTarget getMutableExtensions(Object message) {
        return ((Message) message).mutableExtensions();
    }

    /**
     * Whatever the registry holds under that key must be an Extension, or the cast throws; the
     * result is handed back typed as Object.
     */
    @Override
    public final Object findExtensionByNumber(ExtensionRegistry extensionRegistry, ProtoMessage messageType, int fieldNumber) {
        // Extensions are looked up by the pair of message type and field number.
        return (Extension) extensionRegistry.entries.get(new FieldKey(messageType, fieldNumber));
    }

    /**
     * An argument that is not a Message gives false without error, unlike the casting methods
     * above.
     */
    @Override
    public final boolean hasExtensions(ProtoMessage messageType) {
        // Only Message instances count as having extension fields here.
        return messageType instanceof Message;
    }

}

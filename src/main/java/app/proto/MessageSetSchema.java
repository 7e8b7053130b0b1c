/*
 * Schema for message-set messages, whose content is only extensions and unknown fields. Sizing,
 * hashing, equality, merging and freezing each combine the unknown-field part with the extension
 * part. The extension part is skipped when the default instance has no extensions. writeTo emits
 * each extension as a message-set item; parseFrom reads items back, storing known extensions as
 * parsed messages and the rest as unknown fields.
 */
package app.proto;

import java.util.Map;

public final class MessageSetSchema implements MessageSchema {
    public final MessagePrototype defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final boolean hasExtensions;
    public final FieldLayout unknownFieldSchema;

    public MessageSetSchema(FieldLayout unknownFieldSchema, ExtensionSchema extensionSchema, MessagePrototype defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Decided once from the default instance; every method below uses it to skip extension
        // work.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object newInstance() {
        // A new instance is the result of building an untouched builder from the default instance.
        return this.defaultInstance.newBuilder().build();
    }

    @Override
    public final boolean equalsFields(Object message, Object other) {
        // Unknown fields are always compared; extensions are compared only when the type has them.
        return this.unknownFieldSchema.getFromMessage(message).equals(this.unknownFieldSchema.getFromMessage(other))
                && (!this.hasExtensions || this.extensionSchema.getExtensions(message).equals(this.extensionSchema.getExtensions(other)));
    }

    @Override
    public final int computeHashCode(Object message) {
        int hashCode = this.unknownFieldSchema.getFromMessage(message).hashCode();
        if (this.hasExtensions) {
            // Example: unknown-field hash 2 and extension hash 7 give 7 + 2 * 53 = 113.
            return this.extensionSchema.getExtensions(message).fields.hashCode() + hashCode * 53;
        }
        return hashCode;
    }

    @Override
    public final void mergeFrom(Object message, Object source) {
        // Reading the field makes sure SchemaUtil is initialized.
        Class messageClass = SchemaUtil.generatedMessageClass;
        // The merged unknown fields are written back, since merge returns the combined set.
        this.unknownFieldSchema.setToMessage(message, this.unknownFieldSchema.merge(this.unknownFieldSchema.getFromMessage(message), this.unknownFieldSchema.getFromMessage(source)));
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, message, source);
        }
    }

    @Override
    public final void writeTo(Object message, MapWriter writer) {
        // Every extension must be a single message; a repeated or non-message extension makes the
        // write fail with IllegalStateException.
        FieldIterator iterator = (FieldIterator) this.extensionSchema.getExtensions(message).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ExtensionDescriptor key = (ExtensionDescriptor) entry.getKey();
            if (key.getJavaType() != FieldType.MESSAGE || key.isRepeated()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            writer.writeMessageSetItem(key.getNumber(), entry.getValue());
        }
        // Unknown fields are written after all extension items.
        this.unknownFieldSchema.writeTo(this.unknownFieldSchema.getFromMessage(message), writer);
    }

    @Override
    public final int getSerializedSize(Object message) {
        int size = this.unknownFieldSchema.getSerializedSize(this.unknownFieldSchema.getFromMessage(message));
        if (this.hasExtensions) {
            ExtensionFieldSet fieldSet = this.extensionSchema.getExtensions(message);
            int extensionsSize = 0;
            // Entries are kept in two parts, an array part and an overflow part, so both loops are
            // needed to cover every extension.
            for (int index = 0; index < fieldSet.fields.getArrayEntryCount(); index++) {
                extensionsSize += ExtensionFieldSet.computeFieldSize(fieldSet.fields.getArrayEntryAt(index));
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) fieldSet.fields.getOverflowEntries()) {
                extensionsSize += ExtensionFieldSet.computeFieldSize(entry);
            }
            size += extensionsSize;
        }
        return size;
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldSchema.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
    }

    @Override
    public final boolean isInitialized(Object message) {
        // Only the extensions are checked; unknown fields carry no required-field rules.
        return this.extensionSchema.getExtensions(message).isInitialized();
    }

    @Override
    public final void parseFrom(Object message, byte[] buffer, int position, int limit, DecoderRegisters registers) throws ProtoParseException {
        GeneratedMessageLite liteMessage = (GeneratedMessageLite) message;
        UnknownFieldSet unknownFields = liteMessage.unknownFields;
        // The shared EMPTY set cannot take fields, so the message gets its own mutable set before
        // parsing adds to it.
        if (unknownFields == UnknownFieldSet.EMPTY) {
            unknownFields = UnknownFieldSet.newMutable();
            liteMessage.unknownFields = unknownFields;
        }
        ExtensionFieldSet extensions = ((ExtendableMessage) message).getMutableExtensions();
        Object extension = null;
        // Each pass reads one tag. Outside an item group, a length-delimited field is looked up as
        // an extension by field number, and any other wire type is skipped.
        while (position < limit) {
            position = ArrayDecoders.decodeVarint32(buffer, position, registers);
            int tag = registers.intValue;
            // Tag 11 starts a message set item group, tag 12 ends it.
            if (tag != 11) {
                if ((tag & 7) == 2) {
                    extension = this.extensionSchema.findExtensionByNumber(registers.registry, this.defaultInstance, tag >>> 3);
                    if (extension != null) {
                        SchemaRegistry registry = SchemaRegistry.INSTANCE;
                        ExtensionInfo info = (ExtensionInfo) extension;
                        position = ArrayDecoders.decodeMessageField(registry.schemaFor(info.defaultMessage.getClass()), buffer, position, limit, registers);
                        extensions.setField(info.descriptor, registers.objectValue);
                    } else {
                        // A length-delimited field with no matching extension is kept as an
                        // unknown field.
                        position = ArrayDecoders.decodeUnknownField(tag, buffer, position, limit, unknownFields, registers);
                    }
                    continue;
                }
                position = ArrayDecoders.skipField(tag, buffer, position, limit, registers);
                continue;
            }
            int typeId = 0;
            ByteBlock payload = null;
            // Inside an item, field 2 as a varint (tag 16) holds the type id, field 3 holds the
            // message, and tag 12 closes the group.
            while (position < limit) {
                position = ArrayDecoders.decodeVarint32(buffer, position, registers);
                int itemTag = registers.intValue;
                int wireType = itemTag & 7;
                int fieldNumber = itemTag >>> 3;
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        // When an extension is found, the message is parsed at once; otherwise,
                        // with wire type 2, its bytes are kept as a raw payload.
                        if (extension != null) {
                            SchemaRegistry registry = SchemaRegistry.INSTANCE;
                            ExtensionInfo info = (ExtensionInfo) extension;
                            position = ArrayDecoders.decodeMessageField(registry.schemaFor(info.defaultMessage.getClass()), buffer, position, limit, registers);
                            extensions.setField(info.descriptor, registers.objectValue);
                            continue;
                        }
                        if (wireType == 2) {
                            position = ArrayDecoders.decodeBytes(buffer, position, registers);
                            payload = (ByteBlock) registers.objectValue;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    position = ArrayDecoders.decodeVarint32(buffer, position, registers);
                    typeId = registers.intValue;
                    // The type id selects the extension used for a field 3 that follows it.
                    extension = this.extensionSchema.findExtensionByNumber(registers.registry, this.defaultInstance, typeId);
                    continue;
                }
                // This is checked only after fields 2 and 3, so the end tag is the only other tag
                // that stops the item loop.
                if (itemTag == 12) {
                    break;
                }
                position = ArrayDecoders.skipField(itemTag, buffer, position, limit, registers);
            }
            if (payload != null) {
                // A raw payload is stored under the type id as a length-delimited field, e.g. type
                // id 5 gives tag 5 << 3 | 2 = 42; with no type id read, the number is 0.
                unknownFields.storeField(typeId << 3 | 2, payload);
            }
        }
        // Parsing must end exactly at limit; a field that runs past the range makes the parse
        // fail.
        if (position != limit) {
            throw ProtoParseException.parseFailure();
        }
    }
}

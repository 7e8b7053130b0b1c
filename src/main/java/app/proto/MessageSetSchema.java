package app.proto;

import java.util.Map;

public final class MessageSetSchema implements MessageSchema {
    public final MessagePrototype unknownFieldSchema;
    public final ExtensionSchema extensionSchema;
    public final boolean hasExtensions;
    public final FieldLayout layout;

    public MessageSetSchema(FieldLayout fieldLayout, ExtensionSchema extensionSchema, MessagePrototype prototype) {
        this.layout = fieldLayout;
        this.hasExtensions = extensionSchema.hasExtensions(prototype);
        this.extensionSchema = extensionSchema;
        this.unknownFieldSchema = prototype;
    }

    @Override
    public final Object newInstance() {
        return this.unknownFieldSchema.newBuilder().build();
    }

    @Override
    public final boolean equalsFields(Object obj, Object obj2) {
        return this.layout.getFromMessage(obj).equals(this.layout.getFromMessage(obj2))
                && (!this.hasExtensions || this.extensionSchema.getExtensions(obj).equals(this.extensionSchema.getExtensions(obj2)));
    }

    @Override
    public final int computeHashCode(Object obj) {
        int hashCode = this.layout.getFromMessage(obj).hashCode();
        if (this.hasExtensions) {
            return this.extensionSchema.getExtensions(obj).fields.hashCode() + hashCode * 53;
        }
        return hashCode;
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        FieldLayout fieldLayout = this.layout;
        // Reading the field makes sure SchemaUtil is initialized.
        Class messageClass = SchemaUtil.generatedMessageClass;
        fieldLayout.setToMessage(obj, fieldLayout.merge(fieldLayout.getFromMessage(obj), fieldLayout.getFromMessage(obj2)));
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, obj, obj2);
        }
    }

    @Override
    public final void writeTo(Object obj, MapWriter writer) {
        FieldIterator iterator = (FieldIterator) this.extensionSchema.getExtensions(obj).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ExtensionDescriptor key = (ExtensionDescriptor) entry.getKey();
            if (key.getJavaType() != FieldType.MESSAGE || key.isRepeated()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            writer.writeMessageSetItem(key.getNumber(), entry.getValue());
        }
        FieldLayout fieldLayout = this.layout;
        fieldLayout.writeTo(fieldLayout.getFromMessage(obj), writer);
    }

    @Override
    public final int getSerializedSize(Object obj) {
        int size = this.layout.getSerializedSize(this.layout.getFromMessage(obj));
        if (this.hasExtensions) {
            ExtensionFieldSet fieldSet = this.extensionSchema.getExtensions(obj);
            int i = 0;
            for (int i2 = 0; i2 < fieldSet.fields.getArrayEntryCount(); i2++) {
                i += ExtensionFieldSet.computeFieldSize(fieldSet.fields.getArrayEntryAt(i2));
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) fieldSet.fields.getOverflowEntries()) {
                i += ExtensionFieldSet.computeFieldSize(entry);
            }
            size += i;
        }
        return size;
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.layout.makeImmutable(obj);
        this.extensionSchema.makeImmutable(obj);
    }

    @Override
    public final boolean isInitialized(Object obj) {
        return this.extensionSchema.getExtensions(obj).isInitialized();
    }

    @Override
    public final void parseFrom(Object obj, byte[] bArr, int i, int i2, DecoderRegisters state) throws ProtoParseException {
        GeneratedMessageLite2 message = (GeneratedMessageLite2) obj;
        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields == UnknownFieldSet.EMPTY) {
            unknownFields = UnknownFieldSet.newMutable();
            message.unknownFields = unknownFields;
        }
        ExtensionFieldSet extensions = ((ExtendableMessage) obj).getMutableExtensions();
        Object extension = null;
        while (i < i2) {
            i = ArrayDecoders.decodeVarint32(bArr, i, state);
            int tag = state.intValue;
            // Tag 11 starts a message set item group, tag 12 ends it.
            if (tag != 11) {
                if ((tag & 7) == 2) {
                    extension = this.extensionSchema.findExtensionByNumber(state.registry, this.unknownFieldSchema, tag >>> 3);
                    if (extension != null) {
                        SchemaRegistry registry = SchemaRegistry.INSTANCE;
                        ExtensionInfo info = (ExtensionInfo) extension;
                        i = ArrayDecoders.decodeMessageField(registry.schemaFor(info.defaultMessage.getClass()), bArr, i, i2, state);
                        extensions.setField(info.descriptor, state.objectValue);
                    } else {
                        i = ArrayDecoders.decodeUnknownField(tag, bArr, i, i2, unknownFields, state);
                    }
                    continue;
                }
                i = ArrayDecoders.skipField(tag, bArr, i, i2, state);
                continue;
            }
            int typeId = 0;
            ByteBlock payload = null;
            while (i < i2) {
                i = ArrayDecoders.decodeVarint32(bArr, i, state);
                int itemTag = state.intValue;
                int wireType = itemTag & 7;
                int fieldNumber = itemTag >>> 3;
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        if (extension != null) {
                            SchemaRegistry registry = SchemaRegistry.INSTANCE;
                            ExtensionInfo info = (ExtensionInfo) extension;
                            i = ArrayDecoders.decodeMessageField(registry.schemaFor(info.defaultMessage.getClass()), bArr, i, i2, state);
                            extensions.setField(info.descriptor, state.objectValue);
                            continue;
                        }
                        if (wireType == 2) {
                            i = ArrayDecoders.decodeBytes(bArr, i, state);
                            payload = (ByteBlock) state.objectValue;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    i = ArrayDecoders.decodeVarint32(bArr, i, state);
                    typeId = state.intValue;
                    extension = this.extensionSchema.findExtensionByNumber(state.registry, this.unknownFieldSchema, typeId);
                    continue;
                }
                if (itemTag == 12) {
                    break;
                }
                i = ArrayDecoders.skipField(itemTag, bArr, i, i2, state);
            }
            if (payload != null) {
                unknownFields.storeField(typeId << 3 | 2, payload);
            }
        }
        if (i != i2) {
            throw ProtoParseException.parseFailure();
        }
    }
}

/*
 * Adapts UnknownFieldSet to the FieldSetSchemaBase operations: reading and replacing a message's
 * unknownFields, creating and merging sets, sizing, and writing. A set keeps parallel tags and
 * values arrays whose first count entries are live. getSerializedSize sums a size per entry, and
 * writeTo writes each entry as a group, while computeSize and writeFieldsTo delegate to the set
 * itself.
 */
package app.proto;

import java.util.Arrays;
import java.util.Objects;

public final class FieldSetSchema extends FieldSetSchemaBase {
    /**
     * The stored tag is fieldNumber shifted left three bits, so field 5 is kept under tag 40 with
     * the value boxed as a Long.
     */
    @Override
    public final void addLongField(Object fields, int fieldNumber, long value) {
        ((UnknownFieldSet) fields).storeField(fieldNumber << 3, Long.valueOf(value));
    }

    /**
     * Delegates to the set's own getSerializedSize, not to the per-entry sum in this class.
     */
    @Override
    public final int computeSize(Object fields) {
        return ((UnknownFieldSet) fields).getSerializedSize();
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed; any other value
     * is returned as is.
     */
    @Override
    public final int getSerializedSize(Object fields) {
        UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
        int memoized = fieldSet.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int i = 0; i < fieldSet.count; i++) {
            int tag = fieldSet.tags[i];
            ByteSequence bytes = (ByteSequence) fieldSet.values[i];
            int computeUInt32SizeNoTag = CodedOutput.computeUInt32SizeNoTag(8);
            int size = bytes.size();
            // Per entry, this adds the sizes CodedOutput reports for 16, the field number, 8
            // counted twice, the payload length and 24, plus the payload bytes. For field 5 with a
            // 10-byte payload, that is the sizes of 16, 5, 8, 8, 10 and 24, plus 10.
            total += CodedOutput.computeUInt32SizeNoTag(16) + CodedOutput.computeUInt32SizeNoTag(tag >>> 3) + computeUInt32SizeNoTag + computeUInt32SizeNoTag + (CodedOutput.computeUInt32SizeNoTag(size) + CodedOutput.computeUInt32SizeNoTag(24)) + size;
        }
        fieldSet.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final Object getFields(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    /**
     * Returns fields itself when otherFields equals the default instance. Otherwise it builds a
     * new set with the current entries first and the other's after them, keeping duplicate field
     * numbers. For example, 2 current and 3 other entries give 5, with the other's at indexes 2 to
     * 4.
     */
    @Override
    public final Object mergeFrom(Object fields, Object otherFields) {
        UnknownFieldSet defaultSet = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet other = (UnknownFieldSet) otherFields;
        if (other.equals(defaultSet)) {
            return fields;
        }
        UnknownFieldSet current = (UnknownFieldSet) fields;
        int count = current.count;
        int otherCount = other.count;
        int totalCount = count + otherCount;
        int[] tags = Arrays.copyOf(current.tags, totalCount);
        System.arraycopy(other.tags, 0, tags, current.count, other.count);
        Object[] values = Arrays.copyOf(current.values, totalCount);
        System.arraycopy(other.values, 0, values, current.count, other.count);
        return new UnknownFieldSet(totalCount, tags, values, true);
    }

    @Override
    public final Object newFieldSet() {
        return UnknownFieldSet.newInstance();
    }

    @Override
    public final void setFields(Object message, Object fields) {
        ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSet) fields;
    }

    @Override
    public final void writeFieldsTo(Object fields, CodedWriter writer) {
        ((UnknownFieldSet) fields).writeTo(writer);
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).unknownFields.isMutable = false;
    }

    @Override
    public final void writeTo(Object fields, CodedWriter writer) {
        UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
        for (int i = 0; i < fieldSet.count; i++) {
            int tag = fieldSet.tags[i];
            Object value = fieldSet.values[i];
            // Drops the low three bits, so tag 40 gives field 5.
            int fieldNumber = tag >>> 3;
            Objects.requireNonNull(writer);
            // Each entry is written as a group: start tag, type id, payload, end tag.
            if (value instanceof ByteSequence) {
                CodedOutput output = writer.output;
                ByteSequence bytes = (ByteSequence) value;
                // writer.output must be an ArrayCodedOutput, or this cast throws
                // ClassCastException.
                ArrayCodedOutput arrayOutput = (ArrayCodedOutput) output;
                arrayOutput.writeUInt32NoTag(11);
                arrayOutput.writeUInt32(2, fieldNumber);
                arrayOutput.writeBytes(3, bytes);
                arrayOutput.writeUInt32NoTag(12);
            } else {
                // Any value that is not a ByteSequence must be a SerializableMessage; its payload
                // is written length-prefixed after a separate tag rather than through writeBytes.
                CodedOutput output = writer.output;
                SerializableMessage message = (SerializableMessage) value;
                ArrayCodedOutput arrayOutput = (ArrayCodedOutput) output;
                arrayOutput.writeUInt32NoTag(11);
                arrayOutput.writeUInt32(2, fieldNumber);
                arrayOutput.writeUInt32NoTag(26);
                // The length prefix comes from getSerializedSize, so it must equal the number of
                // bytes message.writeTo then emits into the same output.
                arrayOutput.writeUInt32NoTag(message.getSerializedSize());
                message.writeTo(output);
                arrayOutput.writeUInt32NoTag(12);
            }
        }
    }
}

// Stand-in for the protobuf-lite (message type, field number) key of the extension registry named by app/proto; only the members called.
package app.proto;

public final class FieldKey {
    public final ProtoMessage messageType;
    public final int fieldNumber;

    public FieldKey(ProtoMessage messageType, int fieldNumber) {
        this.messageType = messageType;
        this.fieldNumber = fieldNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FieldKey)) {
            return false;
        }
        FieldKey other = (FieldKey) obj;
        return messageType == other.messageType && fieldNumber == other.fieldNumber;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(messageType) * 65535 + fieldNumber;
    }
}

package app.proto;

/**
 * Operations a schema provides for one message type: create, size, hash, compare, merge, freeze,
 * check required fields, write, and parse from a byte range.
 */
public interface MessageSchema<T> {
    Object newInstance();

    int getSerializedSize(Object message);
    int computeHashCode(Object message);
    void makeImmutable(Object message);
    void mergeFrom(Object message, Object source);
    boolean isInitialized(Object message);

    void writeTo(Object message, MapWriter writer);
    boolean equalsFields(Object message, Object other);

    void parseFrom(Object message, byte[] buffer, int startPos, int endPos, DecoderRegisters registers) throws ProtoParseException;
}

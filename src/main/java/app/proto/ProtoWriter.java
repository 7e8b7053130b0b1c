/*
 * Abstract protobuf-style binary writer: subclasses emit tags, varints, fixed-width and
 * length-delimited values, and the static helpers predict how many bytes each encoding takes. The
 * size helpers build on computeUInt32SizeNoTag, which counts varint bytes in seven-bit groups.
 * Message sizes are stored on the message through its cached size, so the schema walks the message
 * only once.
 */
package app.proto;

import common.Marker;
import common.OutputBase;
import java.util.logging.Logger;

public abstract class ProtoWriter extends OutputBase {
    public static final Logger LOGGER = Logger.getLogger(ProtoWriter.class.getName());
    /**
     * Read once, when the class is initialized.
     */
    public static final boolean USE_UNSAFE = UnsafeSupport.ENABLED;
    public WriterAdapter output;

    public abstract void writeRawByte(byte b2);

    public abstract void writeBool(int i, boolean z);

    public abstract void writeBytes(int i, ImmutableBytes string);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeString(int fieldNumber, String string);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeSInt32(int fieldNumber, int value);

    public abstract void writeSInt32NoTag(int value);

    public abstract void writeSInt64(int fieldNumber, long value);

    public abstract void writeSInt64NoTag(long value);

    public static int computeMessageSize(SerializableMessage message, MessageSchema schema) {
        MessageBase base = (MessageBase) message;
        // -1 marks a size that has not been computed yet; the schema's result is stored so later
        // calls skip the walk.
        int size = base.getCachedSize();
        if (size == -1) {
            size = schema.getSerializedSize(base);
            base.setCachedSize(size);
        }
        // Length prefix plus body: a 200-byte body gives 2 + 200 = 202.
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSize(String value) {
        int length;
        try {
            length = Utf8Codec.encodedLength(value);
        } catch (InvalidUtf16Exception e) {
            // Used when Utf8Codec.encodedLength throws InvalidUtf16Exception; the length then
            // comes from actually encoding with ProtoInternal.UTF_8.
            length = value.getBytes(ProtoInternal.UTF_8).length;
        }
        // For "hi" the length is 2, giving 1 + 2 = 3.
        return computeUInt32SizeNoTag(length) + length;
    }

    @Deprecated
    public static int computeGroupSize(int fieldNumber, SerializableMessage value, MessageSchema schema) {
        int computeTagSize = computeTagSize(fieldNumber);
        // A group has a start tag and an end tag but no length prefix, so the tag size counts
        // twice; for field 1 this is 2 plus the body size.
        int i = computeTagSize + computeTagSize;
        MessageBase base = (MessageBase) value;
        int size = base.getCachedSize();
        if (size == -1) {
            size = schema.getSerializedSize(base);
            base.setCachedSize(size);
        }
        return i + size;
    }

    public ProtoWriter() {
    }

    public ProtoWriter(Marker marker) {
    }

    public static int computeTagSize(int fieldNumber) {
        // The low three bits hold the wire type, so field 16 becomes 128 and needs 2 bytes.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each mask tests for bits above 7, 14, 21 and 28. The value 300 has bits above 7 but none
        // above 14, so it takes 2 bytes. Any negative value takes 5.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        if ((value & -268435456) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeInt32SizeNoTag(int value) {
        if (value >= 0) {
            return computeUInt32SizeNoTag(value);
        }
        // A negative int32 is sign-extended to 64 bits, which always needs 10 varint bytes.
        return 10;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int i;
        if ((-128 & value) == 0) {
            return 1;
        }
        if (value < 0) {
            return 10;
        }
        // The mask covers bits 35 and up; large values start at 6 bytes and shift by 28 so the
        // later checks only refine the count. For 2^20 this branch is skipped, so i starts at 2.
        // No bit at 21 or above is set, bit 20 passes the 14-bit check, and the result is 3.
        if ((-34359738368L & value) != 0) {
            i = 6;
            value >>>= 28;
        } else {
            i = 2;
        }
        if ((-2097152 & value) != 0) {
            i += 2;
            value >>>= 14;
        }
        if ((value & -16384) != 0) {
            return i + 1;
        }
        return i;
    }

    public static int computeBytesSizeNoTag(ImmutableBytes value) {
        int size = value.size();
        return computeUInt32SizeNoTag(size) + size;
    }
}

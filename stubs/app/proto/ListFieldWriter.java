// Stand-in for the protobuf-lite SchemaUtil list writers that ExtensionSchemaLite in app/proto calls; only the members called.
package app.proto;

import java.util.List;

/**
 * Every method throws here, unlike protobuf's SchemaUtil, whose list writers write nothing for a
 * null or empty list and otherwise write each element, as one length-delimited run when packed is
 * true.
 */
public final class ListFieldWriter {
    private ListFieldWriter() {}

    public static void writeDoubleList(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeFloatList(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeInt64List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeUInt64List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeInt32List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeFixed64List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeFixed32List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeBoolList(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeStringList(int fieldNumber, List values, CodedWriter writer) {
        throw new UnsupportedOperationException();
    }

    public static void writeGroupList(int fieldNumber, List values, CodedWriter writer, MessageSchema schema) {
        throw new UnsupportedOperationException();
    }

    public static void writeMessageList(int fieldNumber, List values, CodedWriter writer, MessageSchema schema) {
        throw new UnsupportedOperationException();
    }

    public static void writeBytesList(int fieldNumber, List values, CodedWriter writer) {
        throw new UnsupportedOperationException();
    }

    public static void writeUInt32List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeSFixed32List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeSFixed64List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeSInt32List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }

    public static void writeSInt64List(int fieldNumber, List values, CodedWriter writer, boolean packed) {
        throw new UnsupportedOperationException();
    }
}

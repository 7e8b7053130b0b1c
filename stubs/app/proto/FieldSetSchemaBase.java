// Stand-in for the protobuf-lite UnknownFieldSchema that FieldSetSchema in app/proto extends; it is FieldLayout under other member names.
package app.proto;

public abstract class FieldSetSchemaBase extends FieldLayout {
    public abstract void addLongField(Object fields, int fieldNumber, long value);

    public abstract int computeSize(Object fields);

    public abstract Object getFields(Object message);

    public abstract Object mergeFrom(Object fields, Object otherFields);

    public abstract Object newFieldSet();

    public abstract void setFields(Object message, Object fields);

    public abstract void writeFieldsTo(Object fields, CodedWriter writer);

    public abstract void writeTo(Object fields, CodedWriter writer);

    @Override
    public Object getFromMessage(Object message) {
        return getFields(message);
    }

    @Override
    public void setToMessage(Object message, Object fields) {
        setFields(message, fields);
    }

    @Override
    public Object merge(Object fields, Object otherFields) {
        return mergeFrom(fields, otherFields);
    }

    @Override
    public void writeTo(Object fields, MapWriter writer) {
        // Any MapWriter that is not a CodedWriter throws ClassCastException in this cast; the
        // protobuf-lite schema writes to any Writer.
        writeTo(fields, (CodedWriter) writer);
    }
}

// Stand-in for the protobuf-lite UnknownFieldSchema named FieldLayout by MessageSetSchema in app/proto; only the members called.
package app.proto;

public abstract class FieldLayout {
    public abstract Object getFromMessage(Object message);

    public abstract void setToMessage(Object message, Object fields);

    public abstract Object merge(Object fields, Object otherFields);

    public abstract void writeTo(Object fields, MapWriter writer);

    public abstract int getSerializedSize(Object fields);

    public abstract void makeImmutable(Object message);
}

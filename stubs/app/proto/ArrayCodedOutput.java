// Stand-in for the protobuf-lite CodedOutputStream.ArrayEncoder named by app/proto; only the members called.
package app.proto;

public abstract class ArrayCodedOutput extends CodedOutput {
    public abstract void writeUInt32NoTag(int value);
}

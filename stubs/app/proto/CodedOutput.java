// Stand-in for the protobuf-lite CodedOutputStream named CodedOutput by app/proto; it is ProtoWriter under another name.
package app.proto;

public abstract class CodedOutput extends ProtoWriter {
}

// Stand-in for the protobuf-lite CodedOutputStreamWriter named by app/proto; only the members called.
package app.proto;

public abstract class CodedWriter implements MapWriter {
    public CodedOutput output;
}

// Stand-in for the protobuf-lite CodedOutputStreamWriter that ProtoWriter in app/proto holds; only the members called.
package app.proto;

public final class WriterAdapter {
}

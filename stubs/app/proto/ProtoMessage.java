// Stand-in for the protobuf-lite MessageLite type named by app/proto; only the members called.
package app.proto;

public interface ProtoMessage {
}

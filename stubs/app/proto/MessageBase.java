// Stand-in for the protobuf-lite GeneratedMessageLite base named MessageBase by app/proto, as GeneratedMessageLite; only the members called.
package app.proto;

public abstract class MessageBase extends GeneratedMessageLite {
}

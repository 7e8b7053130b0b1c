// Stand-in for the protobuf-lite GeneratedMessageLite base named GeneratedMessageLite by app/proto, as GeneratedMessageLite2; only the members called.
package app.proto;

public abstract class GeneratedMessageLite extends GeneratedMessageLite2 {
}

// Stand-in for the protobuf-lite MessageLiteOrBuilder interface named by app/proto; only the members called.
package app.proto;

public interface MessageAccessor {
}

// Stand-in for the protobuf-lite message-or-builder interface of app/core messages, as app.proto.MessageAccessor; only the members called.
package app.core;

public interface MessageView extends app.proto.MessageAccessor {
}

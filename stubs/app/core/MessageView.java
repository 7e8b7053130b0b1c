// Stand-in for the protobuf-lite message-or-builder interface of app/core messages; only the members called.
package app.core;

public interface MessageView {
}

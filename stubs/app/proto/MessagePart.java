// Stand-in for a sub-message type held by PartsMessage in app/proto (its fields are unknown); only the members called.
package app.proto;

public final class MessagePart {
}

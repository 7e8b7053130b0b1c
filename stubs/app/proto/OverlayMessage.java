// Stand-in for a sub-message type held by RenderOptions in app/proto (its fields are unknown); only the members called.
package app.proto;

public final class OverlayMessage {
}

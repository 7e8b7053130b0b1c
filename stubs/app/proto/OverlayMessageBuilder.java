// Stand-in for the builder of OverlayMessage that RenderOptionsBuilder in app/proto builds; only the members called.
package app.proto;

public final class OverlayMessageBuilder extends BaseMessageBuilder {
    public OverlayMessageBuilder(OverlayMessage instance) {
        super(instance);
    }
}

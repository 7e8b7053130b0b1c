package app.proto;

public final class MessageBuilderA extends BaseMessageBuilder {
    public MessageBuilderA() {
        super(RenderOptions.getDefaultInstance());
    }

    public final MessageBuilderA setTransform(PairMessageBuilder pairBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setTransform((RenderOptions) this.instance, (PairMessage) pairBuilder.build());
        return this;
    }

    public final MessageBuilderA setOverlay(OverlayMessageBuilder overlayBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setOverlay((RenderOptions) this.instance, (OverlayMessage) overlayBuilder.build());
        return this;
    }

    public final MessageBuilderA setShapeMode(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setShapeMode((RenderOptions) this.instance, value);
        return this;
    }

    public final MessageBuilderA setColorMode(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setColorMode((RenderOptions) this.instance, value);
        return this;
    }

    public final MessageBuilderA setStyleMode(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setStyleMode((RenderOptions) this.instance, value);
        return this;
    }

    public MessageBuilderA(BuilderMarker marker) {
        super(RenderOptions.getDefaultInstance());
    }
}

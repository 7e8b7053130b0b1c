/*
 * Every setter follows one pattern. If the builder has been built, copyOnWrite() runs and isBuilt
 * is cleared. The value is then written into the held RenderOptions through its static setter, and
 * the builder is returned for chaining. Only the first change after a build pays for the copy.
 */
package app.proto;

public final class RenderOptionsBuilder extends BaseMessageBuilder {
    public RenderOptionsBuilder() {
        super(RenderOptions.getDefaultInstance());
    }

    public final RenderOptionsBuilder setTransform(PairMessageBuilder pairBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The nested builder is built at this point and its result cast to PairMessage; setOverlay
        // below does the same with OverlayMessage.
        RenderOptions.setTransform((RenderOptions) this.instance, (PairMessage) pairBuilder.build());
        return this;
    }

    public final RenderOptionsBuilder setOverlay(OverlayMessageBuilder overlayBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setOverlay((RenderOptions) this.instance, (OverlayMessage) overlayBuilder.build());
        return this;
    }

    public final RenderOptionsBuilder setShapeMode(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setShapeMode((RenderOptions) this.instance, value);
        return this;
    }

    public final RenderOptionsBuilder setColorMode(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setColorMode((RenderOptions) this.instance, value);
        return this;
    }

    public final RenderOptionsBuilder setStyleMode(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RenderOptions.setStyleMode((RenderOptions) this.instance, value);
        return this;
    }

    /**
     * The marker is not read; this starts from the default instance exactly like the no-argument
     * constructor.
     */
    public RenderOptionsBuilder(BuilderMarker marker) {
        super(RenderOptions.getDefaultInstance());
    }
}

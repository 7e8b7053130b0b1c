/*
 * Message type with mode, float, boolean and nested-message fields, whose presence is tracked by
 * bits in bitField0. The three mode fields are stored zero-based: the setters subtract 1 and the
 * number getters add it back, reporting unknown stored values as 2. The static setters change the
 * given message directly, and newBuilder starts from the registered default instance.
 */
package app.proto;

public final class RenderOptions extends GeneratedMessageLite implements MessageLite {
    private static final RenderOptions DEFAULT_INSTANCE;
    /**
     * Presence bits set by the setters are threshold 1, color mode 2, shape mode 4, style mode 8,
     * visible 16, smoothing 32, locked 256, primary 512, transform 1024 and overlay 2048.
     */
    private int bitField0;
    /**
     * Stored zero-based, so this initial 1 reads back as mode number 2.
     */
    private int colorMode_ = 1;
    private PrimaryMessage primary;
    private OverlayMessage overlay;
    private PairMessage transform;
    private int shapeMode_ = 1;
    private int styleMode_ = 1;
    private float threshold_ = 0.1f;
    private boolean smoothing_;
    private boolean locked;
    private boolean visible;
    private float rotation_ = 45.0f;
    private float strength_ = 0.5f;

    static {
        RenderOptions renderOptions = new RenderOptions();
        DEFAULT_INSTANCE = renderOptions;
        GeneratedMessageLite.registerDefaultInstance(RenderOptions.class, renderOptions);
    }

    /**
     * Nested tests on method - 1: 0 returns 1, 2 returns message info, 3 a new message, 4 a
     * builder and 5 the default. 1 and any other value return null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RenderOptionsBuilder(null);
                }
                return new RenderOptions();
            }
            // Among the sixteen info objects, the color, shape and style mode verifiers sit at
            // positions 3, 5 and 7.
            Object[] objects = {"", "", "", ColorModeVerifier.INSTANCE, "", ShapeModeVerifier.INSTANCE, "", StyleModeVerifier.INSTANCE, "", "", "", "", "", "", "", ""};
            RenderOptions renderOptions = DEFAULT_INSTANCE;
            return new RawMessageInfo(renderOptions, "", objects);
        }
        return (byte) 1;
    }

    public static void setColorMode(RenderOptions renderOptions, int value) {
        // For example, setColorMode(r, 3) stores 2, which getColorModeNumber turns back into 3.
        renderOptions.colorMode_ = value - 1;
        renderOptions.bitField0 |= 2;
    }

    public static void setOverlay(RenderOptions renderOptions, OverlayMessage value) {
        renderOptions.overlay = value;
        renderOptions.bitField0 |= 2048;
    }

    public static void setShapeMode(RenderOptions renderOptions, int value) {
        renderOptions.shapeMode_ = value - 1;
        renderOptions.bitField0 |= 4;
    }

    public static void setStyleMode(RenderOptions renderOptions, int value) {
        renderOptions.styleMode_ = value - 1;
        renderOptions.bitField0 |= 8;
    }

    public static void setTransform(RenderOptions renderOptions, PairMessage value) {
        renderOptions.transform = value;
        renderOptions.bitField0 |= 1024;
    }

    /**
     * Maps stored values 0 to 3 onto numbers 1 to 4. Any other stored value, such as the -1 left
     * by setColorMode(r, 0), falls to 0 and is returned as 2.
     */
    public final int getColorModeNumber() {
        int mode = this.colorMode_;
        int number;
        switch (mode) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            default:
                number = 0;
                break;
        }
        return number == 0 ? 2 : number;
    }

    public static RenderOptionsBuilder newBuilder() {
        return (RenderOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RenderOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void lock(RenderOptions renderOptions) {
        // lock only ever sets locked to true, never back to false.
        renderOptions.bitField0 |= 256;
        renderOptions.locked = true;
    }

    public static void setPrimary(RenderOptions renderOptions, PrimaryMessage value) {
        renderOptions.primary = value;
        renderOptions.bitField0 |= 512;
    }

    public static void setSmoothing(RenderOptions renderOptions, boolean value) {
        renderOptions.bitField0 |= 32;
        renderOptions.smoothing_ = value;
    }

    public static void setThreshold(RenderOptions renderOptions, float value) {
        renderOptions.bitField0 |= 1;
        renderOptions.threshold_ = value;
    }

    public static void setVisible(RenderOptions renderOptions, boolean value) {
        renderOptions.bitField0 |= 16;
        renderOptions.visible = value;
    }

    /**
     * Same scheme as getColorModeNumber with one fewer case: stored 0 to 2 give 1 to 3, and
     * anything else gives 2.
     */
    public final int getShapeModeNumber() {
        int mode = this.shapeMode_;
        int number;
        switch (mode) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            default:
                number = 0;
                break;
        }
        return number == 0 ? 2 : number;
    }
}

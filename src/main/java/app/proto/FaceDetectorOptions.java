/*
 * Lite protobuf message that holds face detector settings. The static block registers the default
 * instance, and newBuilder derives a builder from it. Each static setter writes one field and
 * marks it present in bitField0.
 */
package app.proto;

public final class FaceDetectorOptions extends GeneratedMessageLite implements MessageLite {
    private static final FaceDetectorOptions DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 width, 2 height, 4 mode, 8 landmarkMode, 32 minFaceSize.
     */
    private int bitField0;
    private boolean enableClassification;
    private int height;
    private int landmarkMode;
    private long minFaceSize;
    private int mode;
    private int width;
    private String trackingId = "";

    static {
        FaceDetectorOptions faceDetectorOptions = new FaceDetectorOptions();
        DEFAULT_INSTANCE = faceDetectorOptions;
        GeneratedMessageLite.registerDefaultInstance(FaceDetectorOptions.class, faceDetectorOptions);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // The switch is on i - 1: argument 1 yields the byte 1, 3 the schema info, 4 a fresh
        // message, 5 a builder and 6 the default instance, while 2 or any other value yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FirstEnumVerifier.INSTANCE, "", SecondEnumVerifier.INSTANCE, "", "", ""});
            case 3:
                return new FaceDetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DetectorOptionsBuilder newBuilder() {
        // The cast expects the inherited createBuilder to return a DetectorOptionsBuilder.
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FaceDetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setWidth(FaceDetectorOptions faceDetectorOptions, int i) {
        faceDetectorOptions.bitField0 |= 1;
        faceDetectorOptions.width = i;
    }

    public static void setMinFaceSize(FaceDetectorOptions faceDetectorOptions, long j) {
        faceDetectorOptions.bitField0 |= 32;
        faceDetectorOptions.minFaceSize = j;
    }

    public static void setHeight(FaceDetectorOptions faceDetectorOptions, int i) {
        faceDetectorOptions.bitField0 |= 2;
        faceDetectorOptions.height = i;
    }

    public static void setMode(FaceDetectorOptions faceDetectorOptions, int i) {
        // The stored value is one less than the argument, so 2 is kept as 1; setLandmarkMode does
        // the same.
        faceDetectorOptions.mode = i - 1;
        faceDetectorOptions.bitField0 |= 4;
    }

    public static void setLandmarkMode(FaceDetectorOptions faceDetectorOptions, int i) {
        faceDetectorOptions.landmarkMode = i - 1;
        faceDetectorOptions.bitField0 |= 8;
    }
}

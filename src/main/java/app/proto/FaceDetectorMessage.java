package app.proto;

public final class FaceDetectorMessage extends BaseMessageBuilder {
    public FaceDetectorMessage() {
        super(FaceSettings.getDefaultInstance());
    }
}

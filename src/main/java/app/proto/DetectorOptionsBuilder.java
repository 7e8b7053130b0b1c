/*
 * Builds a FaceDetectorOptions message field by field, starting from its default instance. Each
 * setter uses copy-on-write: once the builder has produced a message (isBuilt), the next change
 * first copies the shared instance. A message already built is therefore left unchanged, and every
 * setter returns the builder so calls can be chained.
 */
package app.proto;

import common.BuilderAccess;

public final class DetectorOptionsBuilder extends BaseMessageBuilder {
    public DetectorOptionsBuilder() {
        super(FaceDetectorOptions.getDefaultInstance());
    }

    public final DetectorOptionsBuilder setLandmarkMode(int value) {
        // Without this copy, a setter called after building would change the message already
        // handed out.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        FaceDetectorOptions.setLandmarkMode((FaceDetectorOptions) instance, value);
        return this;
    }

    public final DetectorOptionsBuilder setTimestampMicros(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        FaceDetectorOptions.setMinFaceSize((FaceDetectorOptions) instance, value);
        return this;
    }

    public final DetectorOptionsBuilder setWidth(int value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        FaceDetectorOptions.setWidth((FaceDetectorOptions) instance, value);
        return this;
    }

    public final DetectorOptionsBuilder setHeight(int value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        FaceDetectorOptions.setHeight((FaceDetectorOptions) instance, value);
        return this;
    }

    /**
     * The access argument is not used; this builder starts from the same default instance as the
     * no-argument constructor.
     */
    public DetectorOptionsBuilder(BuilderAccess access) {
        super(FaceDetectorOptions.getDefaultInstance());
    }
}

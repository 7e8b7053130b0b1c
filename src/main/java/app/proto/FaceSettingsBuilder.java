/*
 * A builder that starts from FaceSettings' default instance, handed to BaseMessageBuilder.
 */
package app.proto;

public final class FaceSettingsBuilder extends BaseMessageBuilder {
    public FaceSettingsBuilder() {
        super(FaceSettings.getDefaultInstance());
    }
}

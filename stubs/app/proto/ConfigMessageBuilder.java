// Stand-in for the builder of ConfigMessage in app/proto; only the members called.
package app.proto;

public final class ConfigMessageBuilder extends BaseMessageBuilder {
    public ConfigMessageBuilder(BuilderMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}

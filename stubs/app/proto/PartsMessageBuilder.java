// Stand-in for the builder of PartsMessage in app/proto; only the members called.
package app.proto;

public final class PartsMessageBuilder extends BaseMessageBuilder {
    public PartsMessageBuilder(BuilderMarker marker) {
        super(PartsMessage.getDefaultInstance());
    }
}

// Stand-in for the builder of PairMessage in app/proto; only the members called.
package app.proto;

public final class PairMessageBuilder extends BaseMessageBuilder {
    public PairMessageBuilder(BuilderMarker marker) {
        super(PairMessage.getDefaultInstance());
    }
}

// Stand-in for the builder of ProtoConfig in app/proto; only the members called.
package app.proto;

public final class ProtoConfigBuilder extends BaseMessageBuilder {
    public ProtoConfigBuilder() {
        super(ProtoConfig.getDefaultInstance());
    }
}

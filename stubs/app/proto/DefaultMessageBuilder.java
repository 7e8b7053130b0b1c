// Stand-in for the builder of DefaultMessage in app/proto; only the members called.
package app.proto;

public final class DefaultMessageBuilder extends BaseMessageBuilder {
    public DefaultMessageBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }
}

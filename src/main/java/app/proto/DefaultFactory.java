package app.proto;

public final class DefaultFactory extends ZeroBaseMessageBuilder {
    public DefaultFactory() {
        super(DefaultMessage.getDefaultInstance());
    }
}

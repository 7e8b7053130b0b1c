/*
 * Builder that both constructors seed with the ProtoRecord default instance, exposed as a
 * MessageView.
 */
package app.core;

public final class DefaultMessage extends LiteBuilder implements MessageView {
    public DefaultMessage() {
        super(ProtoRecord.defaultInstance());
    }

    public DefaultMessage(BuilderToken options) {
        super(ProtoRecord.defaultInstance());
    }
}

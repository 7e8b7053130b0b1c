/*
 * A builder that starts from DefaultMessage's default instance, passed to ZeroBaseMessageBuilder.
 */
package app.proto;

public final class DefaultMessageBuilder extends ZeroBaseMessageBuilder {
    public DefaultMessageBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }
}

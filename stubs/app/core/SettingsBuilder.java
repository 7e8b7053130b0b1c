// Stand-in for the builder of app.core.SettingsMessage; only the members called.
package app.core;

public final class SettingsBuilder extends LiteBuilder {
    public SettingsBuilder(BuilderToken token) {
        super(SettingsMessage.getDefaultInstance());
    }
}

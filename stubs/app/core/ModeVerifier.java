// Stand-in for a protobuf-lite enum verifier named in app.core.SettingsMessage's schema objects; only the members called.
package app.core;

public final class ModeVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();
}

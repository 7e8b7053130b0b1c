// Stand-in for a protobuf-lite enum verifier named in app.core.SettingsMessage's schema objects; only the members called.
package app.core;

public final class TierVerifier {
    public static final TierVerifier INSTANCE = new TierVerifier();
}

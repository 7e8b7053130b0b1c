// Stand-in for the obfuscated telemetry record that SessionEncoder encodes; only the members called.
package app.codec;

public final class SessionData {
}

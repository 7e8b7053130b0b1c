// Stand-in for the obfuscated telemetry record that UserEncoder encodes; only the members called.
package app.codec;

public final class UserData {
}

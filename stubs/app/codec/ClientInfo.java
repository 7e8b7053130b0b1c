// Stand-in for the obfuscated telemetry record that ClientInfoEncoder encodes; only the members called.
package app.codec;

public final class ClientInfo {
}

// Stand-in for the obfuscated telemetry record that StatusEncoder encodes; only the members called.
package app.codec;

public final class StatusData {
}

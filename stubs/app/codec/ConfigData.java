// Stand-in for the obfuscated telemetry record that ConfigEncoder encodes; only the members called.
package app.codec;

public final class ConfigData {
}

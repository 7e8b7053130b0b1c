// Stand-in for the obfuscated telemetry record that AppInfoEncoder encodes; only the members called.
package app.codec;

public final class AppInfo {
}

// Stand-in for the obfuscated telemetry record that EventEncoder encodes; only the members called.
package app.codec;

public final class EventData {
}

// Stand-in for the obfuscated telemetry record that ValueEncoderJ encodes; only the members called.
package app.codec;

public final class MessageTypeJa {
}

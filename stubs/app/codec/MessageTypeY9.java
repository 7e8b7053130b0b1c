// Stand-in for the obfuscated telemetry record that ValueEncoderE encodes; only the members called.
package app.codec;

public final class MessageTypeY9 {
}

// Stand-in for the obfuscated telemetry record that ValueEncoderL encodes; only the members called.
package app.codec;

public final class MessageTypeZ {
}

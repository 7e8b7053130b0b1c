// Stand-in for the obfuscated telemetry record that ValueEncoderB encodes; only the members called.
package app.codec;

public final class MessageTypeX {
}

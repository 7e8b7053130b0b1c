// Stand-in for the obfuscated telemetry record that ValueEncoderM encodes; only the members called.
package app.codec;

public final class MessageTypeC8 {
}

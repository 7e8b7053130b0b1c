// Stand-in for the obfuscated telemetry record that ValueEncoderN encodes; only the members called.
package app.codec;

public final class MessageTypeE9 {
}

// Stand-in for the obfuscated telemetry record that ValueEncoderF encodes; only the members called.
package app.codec;

public final class MessageTypeP1 {
}

// Stand-in for the obfuscated telemetry record that ValueEncoderD encodes; only the members called.
package app.codec;

public final class MessageTypeA9 {
}

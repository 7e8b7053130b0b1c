// Stand-in for the obfuscated telemetry record that ValueEncoderG encodes; only the members called.
package app.codec;

public final class MessageTypeY {
}

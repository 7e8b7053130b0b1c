// Stand-in for the obfuscated telemetry record that ValueEncoderC encodes; only the members called.
package app.codec;

public final class MessageTypeA8 {
}

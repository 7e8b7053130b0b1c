// Stand-in for the obfuscated telemetry record that ValueEncoderH encodes; only the members called.
package app.codec;

public final class MessageTypeB8 {
}

// Stand-in for the obfuscated telemetry record that ValueEncoderI encodes; only the members called.
package app.codec;

public final class MessageTypeC9 {
}

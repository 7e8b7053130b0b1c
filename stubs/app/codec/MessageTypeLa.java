// Stand-in for the obfuscated telemetry record that ValueEncoderO encodes; only the members called.
package app.codec;

public final class MessageTypeLa {
}

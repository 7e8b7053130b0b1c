// Stand-in for the obfuscated telemetry record that ImageEncoder encodes; only the members called.
package app.codec;

public final class ImageData {
}

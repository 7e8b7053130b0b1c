// Stand-in for a firebase-encoders ObjectEncoderContext type named by app/proto; only the members called.
package app.encoding;

public interface ValueWriter {
}

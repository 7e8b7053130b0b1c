// Stand-in for a firebase-encoders ObjectEncoderContext type named by app/proto, as app.encoders.ValueWriter (the served one).
package encoders;

public interface ValueWriter extends app.encoders.ValueWriter {
}

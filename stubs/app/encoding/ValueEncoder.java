// Stand-in for a firebase-encoders ObjectEncoder type named by app/proto, as app.encoders.ObjectEncoder (the served one).
package app.encoding;

public interface ValueEncoder extends app.encoders.ObjectEncoder {
}

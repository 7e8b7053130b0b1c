// Stand-in for a firebase-encoders ObjectEncoder type named by app/proto, as app.encoders.ObjectEncoder (the served one).
package encoding;

public interface ObjectEncoder extends app.encoders.ObjectEncoder {
}

// Stand-in for firebase-encoders' ObjectEncoder, as the served one.
package app.encoders;

public interface ObjectEncoder extends com.google.firebase.encoders.ObjectEncoder {
}

// Stand-in for ML Kit's obfuscated copy of the firebase-encoders ObjectEncoder; only the members called.
package g7;

public interface d_2 {
    void a(Object value, Object context);
}

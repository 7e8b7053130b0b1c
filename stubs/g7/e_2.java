// Stand-in for ML Kit's obfuscated copy of the firebase-encoders ObjectEncoderContext; only the members called.
package g7;

public interface e_2 {
}

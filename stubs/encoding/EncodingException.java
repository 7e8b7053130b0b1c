// Stand-in for the firebase-encoders EncodingException named by app/proto; only the members called.
package encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}

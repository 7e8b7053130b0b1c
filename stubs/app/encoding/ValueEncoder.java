// Stand-in for a firebase-encoders ObjectEncoder type named by app/proto; only the members called.
package app.encoding;

public interface ValueEncoder {
    void encode(Object value, Object context);
}

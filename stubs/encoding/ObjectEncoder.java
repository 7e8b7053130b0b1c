// Stand-in for a firebase-encoders ObjectEncoder type named by app/proto; only the members called.
package encoding;

public interface ObjectEncoder {
    void encode(Object value, Object context);
}

// Stand-in for the firebase-encoders FieldDescriptor named by app/proto; only the members called.
package encoding;

public final class FieldDescriptor {
}

// Stand-in for the obfuscated kotlinx.coroutines CompletableDeferred type; only the members called.
package s9;

public interface o_2<T> {
    /** Completes with value; false when already completed. */
    boolean t(T value);
}

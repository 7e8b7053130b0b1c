// Stand-in for an obfuscated kotlinx.coroutines helper that makes a CompletableDeferred; only the members called.
package g0;

public final class b_2 {
    public static <T> s9.o_2<T> c() {
        return new s9.p_2<T>();
    }
}

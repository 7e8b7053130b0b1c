// Stand-in for an obfuscated non-null check of a provided value; only the members called.
package g6;

import java.util.Objects;

public final class c0_2 {
    public static void n(Object value) {
        Objects.requireNonNull(value);
    }
}

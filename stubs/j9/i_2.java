// Stand-in for the obfuscated kotlin.jvm.internal.Intrinsics; delegates to the real one.
package j9;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void c(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

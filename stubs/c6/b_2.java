// Stand-in for the billing library's obfuscated holder of the empty immutable list; only the members called.
package c6;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List z = Collections.emptyList();
}

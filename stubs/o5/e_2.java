// Stand-in for an obfuscated I/O helper that closes a stream quietly; only the members called.
package o5;

import java.io.Closeable;
import java.io.IOException;

public final class e_2 {
    /** Closes closeable, if not null, ignoring an IOException. */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // closed quietly
            }
        }
    }
}

// Stand-in for the ExoPlayer response handler of app.core.RetryTask; only the members called.
package app.core;

import java.io.IOException;

public interface sb2 {
    void b(Object first, Object second, db2 callback, h52 response, IOException error, boolean isFull);
}

// Stand-in for the datatransport TransportRuntime named runtime.TransportHost by app/proto; only the members called.
package runtime;

import android.content.Context;
import destinations.Encoding;

public final class TransportHost {
    public static void initialize(Context context) {
        // Throws, where TransportRuntime sets up its singleton.
        throw new UnsupportedOperationException();
    }

    public static TransportHost getInstance() {
        throw new UnsupportedOperationException();
    }

    public SenderFactory newFactory(Encoding destination) {
        throw new UnsupportedOperationException();
    }
}

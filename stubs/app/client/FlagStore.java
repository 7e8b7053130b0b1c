// Stand-in for the Mobile Ads flag store; only the members called.
package app.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    /** Flag values by flag. */
    public final Map<Object, Object> values = new ConcurrentHashMap<>();
}

// Stand-in for the Mobile Ads registry of listeners by scope and key; only the members called.
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry {
    public Context context;
    /** Per scope, a map of key to list of ListenerEntry. */
    public final Map<String, Map<String, Object>> byScope = new HashMap<>();
    /** GlobalListener by name. */
    public final Map<String, Object> global = new HashMap<>();
}

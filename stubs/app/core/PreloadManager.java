// Stand-in for the Mobile Ads preload manager holding the listeners of running preloads; only the members called.
package app.core;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PreloadManager {
    public final Collection<PreloadListener> listeners = new CopyOnWriteArrayList<>();
}

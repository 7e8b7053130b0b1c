/*
 * One adapter class serves several callback interfaces. kind picks the branch in accept, and each
 * method casts target to the type it needs, so every instance must be built with a target that
 * matches the methods it will receive. accept routes the incoming object to a client handler, a
 * call receiver or a state listener. logEvent and the timing methods forward to an analytics
 * service or a metrics recorder. prepareEvents gathers signal futures from scoped and global
 * listeners and joins them.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TaskAdapter implements TimingListener, AsyncSource, ObjectConsumer, ValueProvider, ListenerAction, app.analytics.EventLogger {
    /**
     * Picks the accept branch: 4 and 5 are named cases, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 4:
                {
                    // Kind 4: the target is a ClientRequest, and the incoming object is a
                    // ClientHandler that handles it.
                    app.client.ClientRequest request = (app.client.ClientRequest) this.target;
                    ((app.client.ClientHandler) object).handle(request);
                    return;
                }
            case 5:
                {
                    // Kind 5: the pending call's target and name go to the incoming CallReceiver.
                    PendingCall call = (PendingCall) this.target;
                    ((CallReceiver) object).receive((CallTarget) call.target, call.name);
                    return;
                }
            default:
                {
                    StateHolder holder = (StateHolder) this.target;
                    // Default: the incoming listener receives the holder's current state.
                    StateListener listener = (StateListener) object;
                    int count = StateRegistry.count;
                    listener.onState(holder.state);
                    return;
                }
        }
    }

    public TaskAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void logEvent(final String name, final Bundle bundle) {
        // A null or empty name is never posted. A warning goes to the service logger when one
        // exists, and the event is dropped. Otherwise a LogEventTask carrying this adapter, the
        // name and the bundle is posted to the service's scheduler instead of being logged inline.
        if (TextUtils.isEmpty(name)) {
            app.analytics.AnalyticsLogger logger = ((app.analytics.AnalyticsService) this.target).logger;
            if (logger != null) {
                logger.logs().warning.log("AppId not known when logging event", "_err");
            }
            return;
        }
        ((app.analytics.AnalyticsService) this.target).scheduler().post(new app.tasks.LogEventTask(this, name, bundle));
    }

    /**
     * Elapsed time is now minus startMillis: a start of 1000 read at 1250 records 250. The two
     * middle arguments are passed as null.
     */
    @Override
    public final void reportTiming(int metric, long startMillis, String label) {
        ((MetricsRecorder) this.target).recordTiming(metric, System.currentTimeMillis() - startMillis, null, null, label);
    }

    @Override
    public final FutureResult prepareEvents() {
        String configKey;
        SignalCollector collector = (SignalCollector) this.target;
        // When the LOWERCASE_KEYS flag is on, the config key is lowercased with Locale.ROOT so
        // matching does not depend on the device locale. The fallback lookup checks the same flag,
        // which keeps both key forms consistent.
        Flag flag = Flags.LOWERCASE_KEYS;
        app.client.FlagStore flagStore = app.client.FlagStore.INSTANCE;
        if (((Boolean) flagStore.values.get(flag)).booleanValue()) {
            configKey = collector.config.key.toLowerCase(Locale.ROOT);
        } else {
            configKey = collector.config.key;
        }
        ListenerRegistry registry = collector.registry;
        String scope = collector.scope;
        FrozenMap listeners;
        // The registry lock covers the whole lookup and grouping, so writers that also lock the
        // registry cannot change it midway. The result is a FrozenMap copied from a fresh HashMap,
        // and it stays usable after the lock is released.
        synchronized (registry) {
            // A missing scope or key, no map for the scope, or no list under either key form all
            // give ArrayFrozenMap.EMPTY, which adds no scoped results below.
            if (TextUtils.isEmpty(scope) || TextUtils.isEmpty(configKey)) {
                listeners = ArrayFrozenMap.EMPTY;
            } else {
                Map map = (Map) registry.byScope.get(scope);
                if (map == null) {
                    listeners = ArrayFrozenMap.EMPTY;
                } else {
                    List<ListenerEntry> list = (List) map.get(configKey);
                    if (list == null) {
                        // Fallback for a missing raw key: the key is reformatted from the registry
                        // context and the scope, lowercased if the flag is on, and looked up a
                        // second time.
                        String formattedKey = KeyFormatter.format(registry.context, configKey, scope);
                        list = (List) map.get(((Boolean) flagStore.values.get(flag)).booleanValue() ? formattedKey.toLowerCase(Locale.ROOT) : formattedKey);
                    }
                    if (list == null) {
                        listeners = ArrayFrozenMap.EMPTY;
                    } else {
                        // Groups entries by name and keeps each name's listeners in list order:
                        // entries a:L1, b:L2, a:L3 give a with L1 and L3, and b with L2.
                        HashMap hashMap = new HashMap();
                        for (ListenerEntry entry : list) {
                            String name = entry.name;
                            if (!hashMap.containsKey(name)) {
                                hashMap.put(name, new ArrayList());
                            }
                            ((List) hashMap.get(name)).add(entry.listener);
                        }
                        listeners = FrozenMap.copyOf(hashMap);
                    }
                }
            }
        }
        ArrayList results = new ArrayList();
        for (Map.Entry entry : (Iterable<Map.Entry>) listeners.entrySet()) {
            String key = (String) entry.getKey();
            List values = (List) entry.getValue();
            // Each group gets the sub-bundle stored under its name in the request extras, or null
            // when there are no extras, and is collected with both booleans true.
            Bundle bundle = collector.config.request.extras;
            results.add(collector.collect(key, values, bundle != null ? bundle.getBundle(key) : null, true, true));
        }
        ListenerRegistry globalRegistry = collector.registry;
        FrozenMap globalListeners;
        // Global listeners are copied under the same lock. Each one is then collected on its own,
        // with its own name, its extras sub-bundle, and its required and persistent settings.
        synchronized (globalRegistry) {
            globalListeners = FrozenMap.copyOf(globalRegistry.global);
        }
        Iterator iterator = globalListeners.entrySet().iterator();
        while (iterator.hasNext()) {
            GlobalListener globalListener = (GlobalListener) ((Map.Entry) iterator.next()).getValue();
            String name = globalListener.name;
            Bundle extras = collector.config.request.extras;
            results.add(collector.collect(name, Collections.singletonList(globalListener.listener), extras != null ? extras.getBundle(name) : null, globalListener.required, globalListener.persistent));
        }
        // Scoped and global futures together go to whenAllSucceed, and the IndexedTask built over
        // the same list runs on the collector's executor.
        return app.futures.Futures.whenAllSucceed(results).call(new IndexedTask(results, 4), collector.executor);
    }

    /**
     * Records plain latency, now minus startMillis, with no extra fields.
     */
    @Override
    public final void reportLatency(int metric, long startMillis) {
        ((MetricsRecorder) this.target).recordLatency(metric, System.currentTimeMillis() - startMillis);
    }

    /**
     * The no-argument form sets kind 1 and a new IndexedMap as the target.
     */
    public TaskAdapter() {
        this.kind = 1;
        this.target = new app.collection.IndexedMap();
    }
}

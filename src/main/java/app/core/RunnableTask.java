/*
 * Runs one of several jobs, chosen by kind, on a loosely typed target whose class must match that
 * kind or the cast fails. Kind 1 is a self-reposting preload poller for an ExoPlayerVideoCache.
 * Kind 4 snapshots an AdInspector as JSON and hands it to a view. Every other kind makes one call
 * on its target. Kind 1 removes the cache's listener from the preload manager whether it finished
 * or failed; only an unfinished poll reposts itself.
 */
package app.core;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public RunnableTask(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((r60) this.target).c("surfaceCreated");
                return;
            // Polls preload progress of an ExoPlayerVideoCache and reposts itself until the preload
            // finishes, fails or is aborted.
            case 1: {
                ExoPlayerVideoCache cache = (ExoPlayerVideoCache) this.target;
                String cacheKey = ExoPlayerVideoCache.cacheKey(cache.url);
                // Stays "error" unless a check below sets a more specific reason, so failures
                // while reading flags or calling the player are reported as "error".
                String reason = "error";
                finish: {
                    t4.AdsConfig config;
                    try {
                        LongFlag timeoutSetting = AdFlags.PRELOAD_TIMEOUT_SECONDS;
                        config = t4.AdsConfig.INSTANCE;
                        // Flags are reread on every poll; a setting of 10 seconds gives 10,000 ms.
                        long timeoutMs = ((Long) config.flags.get(timeoutSetting)).longValue() * 1000L;
                        IntFlag bufferSetting = AdFlags.PRELOAD_MIN_BUFFERED;
                        int minBuffered = ((Integer) config.flags.get(bufferSetting)).intValue();
                        BooleanFlag detailSetting = AdFlags.PRELOAD_DETAILED_REPORTING;
                        boolean detailed = ((Boolean) config.flags.get(detailSetting)).booleanValue();
                        // The cache lock is held while its state is checked and reported, so its
                        // fields stay consistent within one poll.
                        synchronized (cache) {
                            Objects.requireNonNull(s4.AdsServices.INSTANCE.clock);
                            // The timeout counts from cache.startMillis, in wall-clock milliseconds.
                            // It is checked first, so an expired preload fails even if it was
                            // aborted or finished.
                            if (System.currentTimeMillis() - cache.startMillis > timeoutMs) {
                                reason = "downloadTimeout";
                                throw new IOException("Timeout reached. Limit: " + timeoutMs + " ms");
                            } else if (cache.abortRequested) {
                                reason = "externalAbort";
                                throw new IOException("Abort requested before buffering finished. ");
                            } else if (cache.finished) {
                                break finish;
                            } else if (!cache.player.Q()) {
                                reason = "exoPlayerReleased";
                                throw new IOException("ExoPlayer was released during preloading.");
                            } else {
                                // A total of zero or less skips the progress and completion
                                // checks, and the poll simply repeats.
                                long total = cache.player.Z();
                                if (total > 0) {
                                    long loaded = cache.player.V();
                                    // Progress is reported only when the loaded amount changed
                                    // since the last poll. cache.lastReportedLoaded remembers the
                                    // last reported value.
                                    if (loaded != cache.lastReportedLoaded) {
                                        boolean hasData = loaded > 0;
                                        String url = cache.url;
                                        // With detailed reporting off, all three extra values are
                                        // sent as -1.
                                        long firstExtra = detailed ? cache.player.x() : -1L;
                                        long secondExtra = detailed ? cache.player.X() : -1L;
                                        long thirdExtra = detailed ? cache.player.y() : -1L;
                                        cache.reportProgress(url, cacheKey, loaded, total, hasData, firstExtra, secondExtra, thirdExtra,
                                                u60.S(), u60.U());
                                        cache.lastReportedLoaded = loaded;
                                    }
                                    // Example: total 1000 and loaded 1000 reports completion;
                                    // loaded 400 with enough buffered per W() ends the poll
                                    // without a completion report.
                                    if (loaded >= total) {
                                        cache.reportComplete(cache.url, cacheKey, total);
                                        break finish;
                                    }
                                    // Enough buffered data ends preloading early, but only once
                                    // some bytes have loaded.
                                    if (cache.player.W() >= minBuffered && loaded > 0) {
                                        break finish;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        AdsLog.e("Failed to preload url " + cache.url + " Exception: " + e.getMessage());
                        s4.AdsServices.INSTANCE.reporter.reportException(e, "VideoStreamExoPlayerCache.preload");
                        // On failure the cache is cleaned up with a(), the failure is reported
                        // with the chosen reason, and the listener is removed; nothing is
                        // reposted.
                        cache.a();
                        String message = ExoPlayerVideoCache.failureMessage(reason, e);
                        cache.reportFailure(cache.url, cacheKey, reason, message);
                        PreloadManager failedManager = s4.AdsServices.INSTANCE.preloadManager;
                        PreloadListener failedListener = cache.preloadListener;
                        failedManager.listeners.remove(failedListener);
                        return;
                    }
                    // Not finished yet: check again later.
                    LongFlag delaySetting = AdFlags.PRELOAD_POLL_DELAY_MS;
                    // Not finished: the same kind is posted again on the main-thread handler after
                    // the configured delay.
                    long delayMs = ((Long) config.flags.get(delaySetting)).longValue();
                    // A new task is built for each poll, so runs share state only through the
                    // cache.
                    v4.MainThread.HANDLER.postDelayed(new RunnableTask(cache, 1), delayMs);
                    return;
                }
                // Reached only through break finish: already finished, fully loaded, or buffered
                // enough.
                PreloadManager manager = s4.AdsServices.INSTANCE.preloadManager;
                PreloadListener listener = cache.preloadListener;
                manager.listeners.remove(listener);
                return;
            }
            case 2:
                ((r90) this.target).destroy();
                return;
            case 3:
                ((hp0) this.target).n();
                return;
            case 4: {
                InspectorTask task = (InspectorTask) this.target;
                ba0 view = task.view;
                AdInspector inspector = task.inspector;
                JSONObject jsonObject;
                // The whole snapshot is built under the inspector's lock, and the expiry check may
                // rewrite networkExtras along the way.
                synchronized (inspector) {
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("platform", "ANDROID");
                        jsonObject.put("internalSdkVersion", inspector.internalSdkVersion);
                        jsonObject.put("adapters", inspector.adapters.a());
                        // Example: an expiry of 100 seconds against a clock of 200,000 ms (200 s)
                        // resets the extras.
                        long expiry = inspector.networkExtrasExpiry;
                        s4.AdsServices services = s4.AdsServices.INSTANCE;
                        Objects.requireNonNull(services.clock);
                        // inspector.networkExtrasExpiry is compared in seconds. Once it has passed,
                        // stored network extras reset to an empty object.
                        if (expiry < System.currentTimeMillis() / 1000) {
                            inspector.networkExtras = "{}";
                        }
                        jsonObject.put("networkExtras", inspector.networkExtras);
                        jsonObject.put("adSlots", inspector.adSlots());
                        jsonObject.put("appInfo", inspector.appInfo.a());
                        String cld = ((v4.c1_2) services.reporter.storedSettings()).e().e;
                        // cld is added only when non-empty, and it is parsed so it nests as an
                        // object rather than a string.
                        if (!TextUtils.isEmpty(cld)) {
                            jsonObject.put("cld", new JSONObject(cld));
                        }
                        t4.AdsConfig config = t4.AdsConfig.INSTANCE;
                        // Violations are added only when the flag is on and the data is non-empty.
                        if (((Boolean) config.flags.get(AdFlags.INSPECTOR_POLICY_VIOLATIONS)).booleanValue() && !TextUtils.isEmpty(inspector.policyViolations)) {
                            AdsLog.d("Policy violation data: " + inspector.policyViolations);
                            jsonObject.put("policyViolations", new JSONObject(inspector.policyViolations));
                        }
                        if (((Boolean) config.flags.get(AdFlags.INSPECTOR_OPEN_ACTION_AND_GESTURE)).booleanValue()) {
                            jsonObject.put("openAction", inspector.openAction);
                            jsonObject.put("gesture", inspector.gesture);
                        }
                    } catch (JSONException e) {
                        s4.AdsServices.INSTANCE.reporter.reportException(e, "Inspector.toJson");
                        AdsLog.e("Ad inspector encountered an error", e);
                    }
                }
                // Sent after the lock is released, as a string under window.inspectorInfo.
                view.v.u("window.inspectorInfo", jsonObject.toString());
                return;
            }
            default:
                ((pw0) this.target).a();
                return;
        }
    }
}

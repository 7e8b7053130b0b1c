/*
 * A VideoCache whose preload never caches anything: it only tells the player about the key and
 * reports a failure.
 */
package app.core;

public final class NoopVideoCache extends VideoCache {
    @Override
    public final void h() {
    }

    public NoopVideoCache(c70 player) {
        super(player);
    }

    @Override
    public final boolean preload(String url) {
        // The player hears of the key only when both the player and the key exist; the "noop"
        // failure and the false result happen on every call.
        String key = i50.c(url);
        c70 listener = playerRef.get();
        if (listener != null && key != null) {
            listener.V(key, this);
        }
        AdsLog.e("VideoStreamNoopCache is doing nothing.");
        reportFailure(url, key, "noop", "Noop cache is a noop.");
        return false;
    }
}

// Stand-in for the Mobile Ads ExoPlayer video cache polled by app.core.RunnableTask; only the members called.
package app.core;

public abstract class ExoPlayerVideoCache extends VideoCache {
    public String url;
    public c70 player;
    public PreloadListener preloadListener;
    /** Wall-clock millis when the preload started. */
    public long startMillis;
    /** The loaded amount last reported. */
    public long lastReportedLoaded;
    public boolean abortRequested;
    public boolean finished;

    public ExoPlayerVideoCache(c70 player) {
        super(player);
    }

    public static String cacheKey(String url) {
        throw new UnsupportedOperationException();
    }

    public static String failureMessage(String reason, Exception error) {
        throw new UnsupportedOperationException();
    }

    public abstract void a();

    public abstract void reportComplete(String url, String key, long total);

    public abstract void reportProgress(String url, String key, long loaded, long total, boolean hasData, long first, long second,
            long third, int fourth, int fifth);
}

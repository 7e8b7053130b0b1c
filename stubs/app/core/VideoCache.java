// Stand-in for the Mobile Ads video-cache base; its reporting to the player is not known here.
package app.core;

import java.lang.ref.WeakReference;

public abstract class VideoCache {
    /** The player, held weakly. */
    public final WeakReference<c70> playerRef;

    public VideoCache(c70 player) {
        this.playerRef = new WeakReference<>(player);
    }

    public abstract void h();

    public abstract boolean preload(String url);

    /** Reports that caching url failed. */
    public void reportFailure(String url, String key, String reason, String message) {
        throw new UnsupportedOperationException();
    }
}

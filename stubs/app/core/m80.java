// Stand-in for the Mobile Ads video-cache base; its reporting to the player is not known here.
package app.core;

import java.lang.ref.WeakReference;

public abstract class m80 {
    /** The player, held weakly. */
    public final WeakReference<c70> x;

    public m80(c70 player) {
        this.x = new WeakReference<>(player);
    }

    public abstract void h();

    public abstract boolean p(String url);

    /** Reports that caching url failed. */
    public void i(String url, String key, String reason, String message) {
        throw new UnsupportedOperationException();
    }
}

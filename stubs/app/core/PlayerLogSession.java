// Stand-in for the ExoPlayer log-session holder of a player id; only the members called.
package app.core;

import android.media.metrics.LogSessionId;

public final class PlayerLogSession {
    public LogSessionId logSessionId;
}

// Stand-in for the ExoPlayer player id that app.core.AudioSessionHelper reads; only the members called.
package app.core;

public final class PlayerId {
    /** The log session; null when the player id carries none. */
    public PlayerLogSession logSession;
}

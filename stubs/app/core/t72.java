// Stand-in for the ExoPlayer player id that app.core.AudioSessionHelper reads; only the members called.
package app.core;

public final class t72 {
    /** The log session; null when the player id carries none. */
    public s72 a;
}

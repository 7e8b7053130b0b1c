// Stand-in for the ExoPlayer unseekable seek map that app.core.ZeroClock extends; only the members called.
package app.core;

public class BoundedTimeline {
    public final long durationUs;
    public final long startPosition;

    public BoundedTimeline(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}

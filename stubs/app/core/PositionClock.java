// Stand-in for the ExoPlayer seeker interface that app.core.ZeroClock implements; only the members called.
package app.core;

public interface PositionClock {
    long adjust(long value);

    long getLimit();
}

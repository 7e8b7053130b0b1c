// Stand-in for the output that app.core.ContinuationTracker is built with; only the members called.
package app.core;

public interface TrackSink {
}

// Stand-in for the Mobile Ads metrics recorder; only the members called.
package app.core;

public interface MetricsRecorder {
    void recordTiming(int kind, long elapsedMillis, String first, String second, String label);

    void recordLatency(int kind, long elapsedMillis);
}

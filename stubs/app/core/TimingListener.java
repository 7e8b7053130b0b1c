// Stand-in for a Mobile Ads timing-report interface that app.core.TaskAdapter implements; only the members called.
package app.core;

public interface TimingListener {
    void reportTiming(int kind, long startMillis, String label);

    void reportLatency(int kind, long startMillis);
}

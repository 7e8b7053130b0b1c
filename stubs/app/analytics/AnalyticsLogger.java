// Stand-in for the analytics logger with its level channels; only the members called.
package app.analytics;

public interface AnalyticsLogger {
    LogChannels logs();
}

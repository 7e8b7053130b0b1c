// Stand-in for the analytics service that app.core.TaskAdapter logs through; only the members called.
package app.analytics;

public abstract class AnalyticsService {
    /** Null until the service has a logger. */
    public AnalyticsLogger logger;

    public abstract EventScheduler scheduler();
}

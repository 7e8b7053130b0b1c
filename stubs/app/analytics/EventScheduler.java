// Stand-in for the analytics worker that runs posted tasks; only the members called.
package app.analytics;

public interface EventScheduler {
    void post(Runnable task);
}

// Stand-in for a Mobile Ads async-source interface that app.core.TaskAdapter implements; only the members called.
package app.core;

public interface AsyncSource {
    FutureResult prepareEvents();
}

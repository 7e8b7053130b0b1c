// Stand-in for the Mobile Ads signal-source interface of app.core.TimeoutRetryingProvider; only the members called.
package app.core;

public interface SignalSource {
    FutureResult getWithTimeout();

    int getKind();
}

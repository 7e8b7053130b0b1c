// Stand-in for the Mobile Ads first-exception result of app.core.CachedRequestHandler; only the members called.
package app.core;

public interface kj0 {
    hi0 a();
}

// Stand-in for the Mobile Ads data source of app.core.CachedRequestHandler; only the members called.
package app.core;

public interface dd1 {
}

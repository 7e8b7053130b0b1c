// Stand-in for the Mobile Ads listener that app.core.CachedRequestHandler keeps; only the members called.
package app.core;

public final class na1 {
    public final CachedRequestHandler handler;

    public na1(CachedRequestHandler handler) {
        this.handler = handler;
    }
}

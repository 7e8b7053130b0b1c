// Stand-in for a Mobile Ads async future function; only the members called.
package app.core;

public final class hr0 {
    public final CachedRequestHandler handler;
    public final kj0 firstResult;
    public final int kind;

    public hr0(CachedRequestHandler handler, kj0 firstResult, int kind) {
        this.handler = handler;
        this.firstResult = firstResult;
        this.kind = kind;
    }
}

// Stand-in for a Mobile Ads flag read by app.core.CachedRequestHandler; its value is not known here.
package app.core;

public final class gq {
    public static final gq a = new gq();

    public Object f() {
        throw new UnsupportedOperationException();
    }
}

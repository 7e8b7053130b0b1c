// Stand-in for the Mobile Ads helper that turns a URL into a cache key; how is not known here.
package app.core;

public final class i50 {
    public static String c(String url) {
        throw new UnsupportedOperationException();
    }
}

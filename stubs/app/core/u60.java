// Stand-in for a Mobile Ads helper whose values the preload report carries; they are not known here.
package app.core;

public final class u60 {
    public static int S() {
        throw new UnsupportedOperationException();
    }

    public static int U() {
        throw new UnsupportedOperationException();
    }
}

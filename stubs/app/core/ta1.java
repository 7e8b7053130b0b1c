// Stand-in for a Mobile Ads future function; only the members called.
package app.core;

public final class ta1 {
    public static final ta1 a = new ta1();
}

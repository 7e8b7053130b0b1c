// Stand-in for the Mobile Ads fallback applied to a failed signal; what it returns is not known here.
package app.core;

public final class FallbackFunction {
    public static final FallbackFunction INSTANCE = new FallbackFunction();
}

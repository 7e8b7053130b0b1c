// Stand-in for the Mobile Ads flag keys named by app.core.RunnableTask; only the members called.
package app.core;

public final class AdFlags {
    public static final IntFlag PRELOAD_MIN_BUFFERED = new IntFlag();
    public static final LongFlag PRELOAD_TIMEOUT_SECONDS = new LongFlag();
    public static final LongFlag PRELOAD_POLL_DELAY_MS = new LongFlag();
    public static final BooleanFlag PRELOAD_DETAILED_REPORTING = new BooleanFlag();
    public static final BooleanFlag INSPECTOR_OPEN_ACTION_AND_GESTURE = new BooleanFlag();
    public static final BooleanFlag INSPECTOR_POLICY_VIOLATIONS = new BooleanFlag();
}

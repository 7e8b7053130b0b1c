// Stand-in for the Mobile Ads flag keys named by app/core; only the members called.
package app.core;

public final class Flags {
    public static final Flag LOWERCASE_KEYS = new Flag("LOWERCASE_KEYS");
}

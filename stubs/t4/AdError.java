// Stand-in for the Mobile Ads ad-error parcel; only the members called.
package t4;

public class AdError {
    /** The error code. */
    public int code;
}

// Stand-in for the Mobile Ads ad-error parcel; only the members called.
package t4;

public class i2_2 {
    /** The error code. */
    public int v;
}

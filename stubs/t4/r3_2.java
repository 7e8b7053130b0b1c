// Stand-in for the Mobile Ads ad-value parcel of a paid event; only the members called.
package t4;

public class r3_2 {
}

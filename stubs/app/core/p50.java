// Stand-in for the Mobile Ads version holder read by app.core.SupplierTask; only the members called.
package app.core;

public class p50 {
    public String v;
}

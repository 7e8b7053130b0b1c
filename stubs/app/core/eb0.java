// Stand-in for the Mobile Ads holder read by app.core.SupplierTask; only the members called.
package app.core;

public class eb0 {
    public Object w;
    public Object v;
}

// Stand-in for the Mobile Ads holder read by app.core.SupplierTask; only the members called.
package app.core;

public class cm0 {
    public Object c;
}

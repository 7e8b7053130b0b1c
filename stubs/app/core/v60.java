// Stand-in for a Mobile Ads value made by app.core.SupplierTask; only the members called.
package app.core;

public final class v60 {
    public final int kind;

    public v60(int kind) {
        this.kind = kind;
    }
}

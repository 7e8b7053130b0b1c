// Stand-in for the Mobile Ads loaded-result pair held by app.core.RequestPerformer; only the members called.
package app.core;

public final class wa1 {
    public final Object first;
    public final Object second;

    public wa1(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

// Stand-in for the Mobile Ads flag keys named by app.core.RunnableTask; only the members called.
package app.core;

public final class oo {
    public static final fo r = new fo();
    public static final go s = new go();
    public static final go t = new go();
    public static final eo t1 = new eo();
    public static final eo Z6 = new eo();
    public static final eo a7 = new eo();
}

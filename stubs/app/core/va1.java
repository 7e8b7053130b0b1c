// Stand-in for a Mobile Ads future function of app.core.RequestPerformer; only the members called.
package app.core;

public final class va1 {
    public final RequestPerformer performer;
    public final int kind;

    public va1(RequestPerformer performer, int kind) {
        this.performer = performer;
        this.kind = kind;
    }
}

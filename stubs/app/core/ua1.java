// Stand-in for a Mobile Ads failure fallback of app.core.RequestPerformer; only the members called.
package app.core;

public final class ua1 {
    public final RequestPerformer performer;
    public final int kind;

    public ua1(RequestPerformer performer, int kind) {
        this.performer = performer;
        this.kind = kind;
    }
}

// Stand-in for a Mobile Ads session event; only the members called.
package app.core;

public final class SessionEvent {
    public final String kind;
    public final String detail;

    public SessionEvent(String kind, String detail) {
        this.kind = kind;
        this.detail = detail;
    }
}

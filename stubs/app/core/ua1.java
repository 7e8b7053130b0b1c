// Stand-in for a Mobile Ads failure fallback of app.core.xa1; only the members called.
package app.core;

public final class ua1 {
    public final xa1 performer;
    public final int kind;

    public ua1(xa1 performer, int kind) {
        this.performer = performer;
        this.kind = kind;
    }
}

// Stand-in for a Mobile Ads future function of app.core.xa1; only the members called.
package app.core;

public final class va1 {
    public final xa1 performer;
    public final int kind;

    public va1(xa1 performer, int kind) {
        this.performer = performer;
        this.kind = kind;
    }
}

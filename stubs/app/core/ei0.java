// Stand-in for a Mobile Ads future callback; only the members called.
package app.core;

public final class ei0 {
    public final hi0 data;
    public final int kind;

    public ei0(hi0 data, int kind) {
        this.data = data;
        this.kind = kind;
    }
}

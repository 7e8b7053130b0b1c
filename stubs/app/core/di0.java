// Stand-in for a Mobile Ads task-graph function; only the members called.
package app.core;

public final class di0 {
    public final hi0 data;
    public final id1 keySource;

    public di0(hi0 data, id1 keySource) {
        this.data = data;
        this.keySource = keySource;
    }
}

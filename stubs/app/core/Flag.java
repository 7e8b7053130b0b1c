// Stand-in for a Mobile Ads flag key; only the members called.
package app.core;

public final class Flag {
    public final String name;

    public Flag(String name) {
        this.name = name;
    }
}

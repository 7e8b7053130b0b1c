// Stand-in for the Mobile Ads data source that carries a cache-key source; only the members called.
package app.core;

public class ed1 implements dd1 {
    public id1 b;
}

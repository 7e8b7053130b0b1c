// Stand-in for a Mobile Ads provider of the fourth bundled value; only the members called.
package app.core;

public interface yh0 {
    dc1 b();
}

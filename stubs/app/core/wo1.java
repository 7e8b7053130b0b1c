// Stand-in for the Mobile Ads fluent future; it is not served here.
package app.core;

public interface wo1 extends gp1 {
    static wo1 s(gp1 future) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for the Mobile Ads fluent future; it is not served here.
package app.core;

public interface FluentFuture extends gp1 {
    static FluentFuture from(gp1 future) {
        throw new UnsupportedOperationException();
    }
}

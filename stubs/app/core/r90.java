// Stand-in for a Mobile Ads object destroyed by app.core.RunnableTask; only the members called.
package app.core;

public interface r90 {
    void destroy();
}

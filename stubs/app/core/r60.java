// Stand-in for a Mobile Ads surface listener run by app.core.RunnableTask; only the members called.
package app.core;

public interface r60 {
    void c(String event);
}

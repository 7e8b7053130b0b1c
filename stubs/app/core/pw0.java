// Stand-in for a Mobile Ads object run by app.core.RunnableTask; only the members called.
package app.core;

public interface pw0 {
    void a();
}

// Stand-in for the Mobile Ads listener in app.core.AdListenerDelegate's failure slot; only the members called.
package app.core;

public interface v20 {
    void g();
}

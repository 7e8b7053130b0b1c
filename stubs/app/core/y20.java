// Stand-in for the Mobile Ads listener in app.core.AdListenerDelegate's show slot; only the members called.
package app.core;

public interface y20 {
    void g();
}

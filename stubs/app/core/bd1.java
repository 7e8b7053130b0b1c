// Stand-in for the Mobile Ads controller run by app.core.AdListenerDelegate; only the members called.
package app.core;

public interface bd1 {
    void a();
}

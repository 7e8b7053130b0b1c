// Stand-in for a Mobile Ads click-listener interface that app.core.AdListenerDelegate implements; only the members called.
package app.core;

public interface zj0 {
    void i();
}

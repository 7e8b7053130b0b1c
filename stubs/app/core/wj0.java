// Stand-in for a Mobile Ads load-failure listener interface that app.core.AdListenerDelegate implements; only the members called.
package app.core;

public interface wj0 {
    void U(t4.AdError error);
}

// Stand-in for a Mobile Ads show-failure listener interface that app.core.AdListenerDelegate implements; only the members called.
package app.core;

public interface el0 {
    void q(t4.AdError error);
}

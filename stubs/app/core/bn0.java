// Stand-in for a Mobile Ads paid-event listener interface that app.core.AdListenerDelegate implements; only the members called.
package app.core;

public interface bn0 {
    void d(t4.r3_2 value);
}

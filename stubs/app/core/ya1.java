// Stand-in for a Mobile Ads delegate-setting interface that app.core.AdListenerDelegate implements; only the members called.
package app.core;

public interface ya1 {
    void b(ya1 delegate);
}

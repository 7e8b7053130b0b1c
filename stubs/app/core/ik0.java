// Stand-in for a Mobile Ads load and impression listener interface that app.core.AdListenerDelegate implements; only the members called.
package app.core;

public interface ik0 {
    void f();

    void r();
}

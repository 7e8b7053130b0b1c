// Stand-in for a Mobile Ads ad-event listener interface that app.core.AdListenerDelegate implements; only the members called.
package app.core;

public interface sk0 {
    void g();

    void n();

    void m();

    void o();

    void u();

    void h(d20 reward, String first, String second);
}

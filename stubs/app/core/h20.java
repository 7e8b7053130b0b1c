// Stand-in for the Mobile Ads remote ad listener in app.core.AdListenerDelegate's click slot; only the members called.
package app.core;

public interface h20 {
    void d();

    void e();

    void h();

    void i();

    void k();

    void l();

    void w(int code);
}

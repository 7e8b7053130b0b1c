// Stand-in for a Mobile Ads provider of the third bundled value; only the members called.
package app.core;

public interface wh0 {
    bc1 b();
}

// Stand-in for the Mobile Ads ExoPlayer wrapper that video caches report to; only the members called.
package app.core;

public interface c70 {
    void V(String key, VideoCache cache);

    boolean Q();

    long Z();

    long V();

    long x();

    long X();

    long y();

    int W();
}

// Stand-in for the Mobile Ads ExoPlayer video cache polled by app.core.RunnableTask; only the members called.
package app.core;

public abstract class u80 extends m80 {
    public String z;
    public c70 y;
    public PreloadListener C;
    /** Wall-clock millis when the preload started. */
    public long D;
    /** The loaded amount last reported. */
    public long E;
    public boolean A;
    public boolean B;

    public u80(c70 player) {
        super(player);
    }

    public static String t(String url) {
        throw new UnsupportedOperationException();
    }

    public static String u(String reason, Exception error) {
        throw new UnsupportedOperationException();
    }

    public abstract void a();

    public abstract void j(String url, String key, long total);

    public abstract void k(String url, String key, long loaded, long total, boolean hasData, long first, long second,
            long third, int fourth, int fifth);
}

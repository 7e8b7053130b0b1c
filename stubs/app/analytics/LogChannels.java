// Stand-in for the level channels of the analytics logger; only the members called.
package app.analytics;

public final class LogChannels {
    public final LogChannel warning = new LogChannel("FA", android.util.Log.WARN);
}

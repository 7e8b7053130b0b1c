// Stand-in for one level channel of the analytics logger; only the members called.
package app.analytics;

import android.util.Log;

public final class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message, Object value) {
        Log.println(priority, tag, message + ": " + value);
    }
}

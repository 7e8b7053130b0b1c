// Stand-in for the analytics event-logger interface that app.core.TaskAdapter implements; only the members called.
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}

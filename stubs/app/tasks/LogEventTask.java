// Stand-in for the analytics task that logs one event; what it runs is not known here.
package app.tasks;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final Object logger;
    public final String name;
    public final Bundle params;

    public LogEventTask(Object logger, String name, Bundle params) {
        this.logger = logger;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for the Mobile Ads signal collector that app.core.TaskAdapter prepares events for; only the members called.
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class SignalCollector {
    public Config config;
    public ListenerRegistry registry;
    public String scope;
    public Executor executor;

    public abstract FutureResult collect(String name, List<?> listeners, Bundle extras, boolean required, boolean persistent);

    public static final class Config {
        public String key;
        public Request request;
    }

    public static final class Request {
        public Bundle extras;
    }
}

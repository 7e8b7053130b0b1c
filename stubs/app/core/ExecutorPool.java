// Stand-in for the Mobile Ads executor holder; only the members called.
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorPool {
    /** Runs each task at once on the calling thread. */
    public static final Executor IMMEDIATE = Runnable::run;
}

// Stand-in for the cancelled state of a Mobile Ads settable future (app.core.FutureCell); only the members called.
package app.core;

public final class Cancellation {
    public final boolean interrupted;

    public Cancellation(boolean interrupted) {
        this.interrupted = interrupted;
    }
}

// Stand-in for a pending call (target and name) handed to app.core.TaskAdapter; only the members called.
package app.core;

public final class PendingCall {
    public final Object target;
    public final String name;

    public PendingCall(Object target, String name) {
        this.target = target;
        this.name = name;
    }
}

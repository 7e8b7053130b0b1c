// Stand-in for the registry whose count app.core.TaskAdapter reads; only the members called.
package app.core;

public final class StateRegistry {
    public static int count;
}

// Stand-in for one named listener of app.core.ListenerRegistry; only the members called.
package app.core;

public final class ListenerEntry {
    public final String name;
    public final Object listener;

    public ListenerEntry(String name, Object listener) {
        this.name = name;
        this.listener = listener;
    }
}

// Stand-in for one global listener of app.core.ListenerRegistry; only the members called.
package app.core;

public final class GlobalListener {
    public final String name;
    public final Object listener;
    public final boolean required;
    public final boolean persistent;

    public GlobalListener(String name, Object listener, boolean required, boolean persistent) {
        this.name = name;
        this.listener = listener;
        this.required = required;
        this.persistent = persistent;
    }
}

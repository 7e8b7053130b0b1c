// Stand-in for the holder of a state handed to a state listener; only the members called.
package app.core;

public final class StateHolder {
    public final Object state;

    public StateHolder(Object state) {
        this.state = state;
    }
}

// Stand-in for a listener of states; only the members called.
package app.core;

public interface StateListener {
    void onState(Object state);
}

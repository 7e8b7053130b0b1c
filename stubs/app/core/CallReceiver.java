// Stand-in for the receiver of a pending call; only the members called.
package app.core;

public interface CallReceiver {
    void receive(CallTarget target, String name);
}

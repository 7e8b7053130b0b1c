// Stand-in for a one-argument consumer interface that app.core.TaskAdapter implements; only the members called.
package app.core;

public interface ObjectConsumer {
    void accept(Object object);
}

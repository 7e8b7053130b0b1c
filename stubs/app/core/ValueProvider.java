// Stand-in for an interface that app.core.TaskAdapter implements; none of its members is called.
package app.core;

public interface ValueProvider {
}

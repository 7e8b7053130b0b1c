// Stand-in for the target type of app.core.Dispatcher; only the members called.
package app.core;

public interface DispatchTarget {
}

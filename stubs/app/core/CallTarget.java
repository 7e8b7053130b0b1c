// Stand-in for the target of a pending call; only the members called.
package app.core;

public interface CallTarget {
}

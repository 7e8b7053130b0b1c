// Stand-in for the shared lock holder named bare by app.core.LazyServiceProvider; its lock is app.proto.SharedState's.
package app.core;

public final class SharedState {
    public static final Object LOCK = app.proto.SharedState.LOCK;
}

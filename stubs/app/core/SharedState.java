// Stand-in for the shared lock holder named bare by app.core.LazyServiceProvider (app.proto.SharedState, not yet built with app/core); only the members called.
package app.core;

public final class SharedState {
    public static final Object LOCK = new Object();
}

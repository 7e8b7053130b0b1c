/*
 * Single-method contract for handing a DispatchTarget over to be dispatched.
 */
package app.core;

public interface Dispatcher {
    void dispatch(DispatchTarget target);
}

/*
 * Contract that turns a RequestSpec into a PreparedRequest.
 */
package app.core;

public interface RequestFactory {
    PreparedRequest create(RequestSpec spec);
}

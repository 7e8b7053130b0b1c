// Stand-in for the spec taken by app.core.RequestFactory; only the members called.
package app.core;

public class RequestSpec {
}

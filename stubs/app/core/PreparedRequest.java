// Stand-in for the request type made by app.core.RequestFactory; only the members called.
package app.core;

public class PreparedRequest {
}

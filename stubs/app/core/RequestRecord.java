// Stand-in for the request held by app.core.TimedRequest; only the members called.
package app.core;

public class RequestRecord {
}

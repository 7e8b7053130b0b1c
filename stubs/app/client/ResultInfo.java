// Stand-in for the result type handed to app.core.ResultCallback; only the members called.
package app.client;

public class ResultInfo {
}

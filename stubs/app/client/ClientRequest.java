// Stand-in for a Mobile Ads request value handed to a client handler; only the members called.
package app.client;

public class ClientRequest {
}

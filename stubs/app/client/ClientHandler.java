// Stand-in for a Mobile Ads handler of client requests; only the members called.
package app.client;

public interface ClientHandler {
    void handle(ClientRequest request);
}

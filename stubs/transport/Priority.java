// Stand-in for the datatransport Priority named by app/proto; only the members called.
package transport;

public enum Priority {
    DEFAULT
}

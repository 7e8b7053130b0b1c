// Stand-in for the component type whose instance SharedState in app/proto caches; only the members called.
package app.proto;

public final class SharedComponent {
}

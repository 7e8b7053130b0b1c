// Stand-in for the marker parameter type of the builders of app/proto; only the members called.
package app.proto;

public final class BuilderMarker {
}

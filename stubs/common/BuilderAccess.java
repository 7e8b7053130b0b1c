// Stand-in for the marker parameter type of DetectorOptionsBuilder in app/proto; only the members called.
package common;

public final class BuilderAccess {
}

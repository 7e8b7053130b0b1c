// Stand-in for the unused constructor token of protobuf-lite builders; only the members called.
package app.core;

public final class BuilderToken {
}

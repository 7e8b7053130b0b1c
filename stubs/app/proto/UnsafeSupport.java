// Stand-in for the protobuf-lite UnsafeUtil flag that ProtoWriter in app/proto reads; only the members called.
package app.proto;

public final class UnsafeSupport {
    public static final boolean ENABLED = UnsafeAccess.UNSAFE != null;

    private UnsafeSupport() {}
}

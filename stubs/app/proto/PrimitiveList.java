// Stand-in for the protobuf-lite PrimitiveNonBoxingCollection marker named by app/proto; only the members called.
package app.proto;

public interface PrimitiveList {
}

// Stand-in for the protobuf-lite ByteOutput base of ProtoWriter in app/proto; only the members called.
package common;

public abstract class OutputBase {
}

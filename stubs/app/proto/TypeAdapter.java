// Stand-in for the protobuf-lite MessageInfo interface named TypeAdapter by app/proto; only the members called.
package app.proto;

public interface TypeAdapter {
    boolean isProto2();

    int getSyntax();

    ProtoMessage getDefaultInstance();
}

// Stand-in for the protobuf-lite ArrayDecoders.Registers named by app/proto; only the members called.
package app.proto;

public final class DecoderRegisters {
    public int intValue;
    public Object objectValue;
    public ExtensionRegistry registry;
}

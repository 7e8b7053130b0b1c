// Stand-in for the protobuf-lite ExtendableMessage interface named by app/proto; only the members called.
package app.proto;

public interface ExtendableMessage {
    ExtensionFieldSet getMutableExtensions();
}

// Stand-in for the default message of a schema, as MessageSetSchema in app/proto uses it; only the members called.
package app.proto;

public interface MessagePrototype extends ProtoMessage {
    BaseMessageBuilder newBuilder();
}

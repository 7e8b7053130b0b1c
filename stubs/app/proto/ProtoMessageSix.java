// Stand-in for the record type that ProtoEncoderSix in app/proto encodes (its fields are unknown); only the members called.
package app.proto;

public final class ProtoMessageSix {
}

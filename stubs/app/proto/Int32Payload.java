// Stand-in for the record type that Int32Codec in app/proto encodes (its fields are unknown); only the members called.
package app.proto;

public final class Int32Payload {
}

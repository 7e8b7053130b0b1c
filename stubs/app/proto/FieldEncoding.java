// Stand-in for the integer-encoding mode of a protobuf field annotation named by app/proto; only the members called.
package app.proto;

public enum FieldEncoding {
    DEFAULT
}

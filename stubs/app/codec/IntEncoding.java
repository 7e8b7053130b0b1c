// Stand-in for the integer encoding of firebase-encoders-proto's @Protobuf (not served); only the members called.
package app.codec;

public enum IntEncoding {
  DEFAULT
}

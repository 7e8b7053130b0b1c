// Stand-in for the protobuf-lite GeneratedExtension named Extension by app/proto, as ExtensionInfo; only the members called.
package app.proto;

public class Extension extends ExtensionInfo {
}

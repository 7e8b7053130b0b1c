// Stand-in for the protobuf-lite NewInstanceSchema named by app/proto; only the members called.
package app.proto;

public class InstanceSchema {
}

// Stand-in for the protobuf-lite MessageInfoFactory interface named by app/proto; only the members called.
package app.proto;

public interface ClassFactory {
    TypeAdapter createFor(Class type);

    boolean supports(Class type);
}

// Stand-in for the protobuf-lite ExtensionDescriptor named by app/proto; only the members called.
package app.proto;

public interface ExtensionDescriptor {
    int getNumber();

    FieldType getJavaType();

    boolean isRepeated();
}

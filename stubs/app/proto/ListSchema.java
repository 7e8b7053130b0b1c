// Stand-in for the protobuf-lite ListFieldSchema base named ListSchema by app/proto; only the members called.
package app.proto;

public abstract class ListSchema {
    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeList(Object message, Object source, long offset);
}

// Stand-in for the protobuf-lite ExtendableMessage named Message by app/proto; only the members called.
package app.proto;

public abstract class Message {
    public VisitTarget extensions;

    /**
     * Always throws, unlike protobuf-lite, which returns the extensions after copying them into a
     * mutable set if they are immutable.
     */
    public VisitTarget mutableExtensions() {
        throw new UnsupportedOperationException();
    }
}

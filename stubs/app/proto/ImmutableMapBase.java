// Stand-in for the Guava ImmutableMap named ImmutableMapBase by app/proto; only the members called.
package app.proto;

public abstract class ImmutableMapBase {
    public abstract Object get(Object key);

    public abstract int size();
}

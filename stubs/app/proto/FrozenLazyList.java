// Stand-in for the protobuf-lite UnmodifiableLazyStringList named by app/proto; only the members called.
package app.proto;

import java.util.AbstractList;

public abstract class FrozenLazyList extends AbstractList {
}

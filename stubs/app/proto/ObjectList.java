// Stand-in for the Guava ImmutableList named ObjectList by app/proto; only the members called.
package app.proto;

import java.util.AbstractList;

public abstract class ObjectList extends AbstractList {
}

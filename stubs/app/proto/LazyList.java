// Stand-in for the protobuf-lite LazyStringList interface named by app/proto; only the members called.
package app.proto;

import java.util.List;

public interface LazyList {
    List getUnmodifiableView();
}

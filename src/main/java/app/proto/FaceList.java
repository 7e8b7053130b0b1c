/*
 * Raw List extension that adds getAt, getUnmodifiable and a copy method returning another
 * FaceList.
 */
package app.proto;

import java.util.List;

public interface FaceList extends List {
    Object getAt(int i);

    List getUnmodifiable();

    FaceList copy();
}

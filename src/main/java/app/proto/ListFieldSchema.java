/*
 * List field handling for repeated fields of any list kind. makeImmutable turns the list at a
 * field offset into an unmodifiable form. mergeList makes the destination list writable with
 * enough room before it appends the source's items.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchema {
  /**
   * The runtime class of an unmodifiable list wrapper, used to spot lists that are already
   * read-only.
   */
  public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

  @Override
  public final void makeImmutable(Object message, long offset) {
    List<?> list = (List) UnsafeAccess.getObject(message, offset);
    // A lazy list is swapped for its unmodifiable view, which is then stored back at the end.
    if (list instanceof LazyList) {
      list = ((LazyList) list).getUnmodifiableView();
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      return;
    } else {
      // A ProtoList is frozen in place rather than wrapped, so the field keeps its own list type.
      if (list instanceof PrimitiveList) {
        if (list instanceof ProtoList) {
          ProtoList protoList = (ProtoList) list;
          if (protoList.isModifiable()) {
            protoList.makeImmutable();
          }
          return;
        }
      }
      // Any other list is wrapped, so later writes through the field throw.
      list = Collections.unmodifiableList(list);
    }
    UnsafeAccess.putObject(message, offset, list);
  }

  @Override
  public final void mergeList(Object destMessage, Object sourceMessage, long offset) {
    List sourceList = (List) UnsafeAccess.getObject(sourceMessage, offset);
    int sourceSize = sourceList.size();
    List localList = (List) UnsafeAccess.getObject(destMessage, offset);
    // An empty destination is replaced with a new empty list of the same kind, sized for the
    // source's items.
    if (localList.isEmpty()) {
      if (localList instanceof LazyList) {
        localList = new LazyArrayList(sourceSize);
      } else if (localList instanceof PrimitiveList && localList instanceof ProtoList) {
        localList = ((ProtoList) localList).mutableCopyWithCapacity(sourceSize);
      } else {
        localList = new ArrayList(sourceSize);
      }
      UnsafeAccess.putObject(destMessage, offset, localList);
    } else {
      List list;
      // A read-only destination is copied into an ArrayList sized for both lists so it can be
      // appended to.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(localList.getClass())) {
        ArrayList arrayList = new ArrayList(localList.size() + sourceSize);
        arrayList.addAll(localList);
        list = arrayList;
        UnsafeAccess.putObject(destMessage, offset, arrayList);
        localList = list;
      } else if (localList instanceof FrozenLazyList) {
        list = new LazyArrayList(localList.size() + sourceSize);
        LazyArrayList collection = (LazyArrayList) list;
        // Appends at index size(), which is 0 for the new list, so the frozen items are copied in
        // order.
        collection.addAll(collection.size(), (FrozenLazyList) localList);
        UnsafeAccess.putObject(destMessage, offset, list);
        localList = list;
      } else {
        if (localList instanceof PrimitiveList) {
          if (localList instanceof ProtoList) {
            ProtoList protoList = (ProtoList) localList;
            if (!protoList.isModifiable()) {
              // A frozen ProtoList is swapped for a writable copy; a writable one is used as is.
              localList = protoList.mutableCopyWithCapacity(localList.size() + sourceSize);
              UnsafeAccess.putObject(destMessage, offset, localList);
            }
          }
        }
      }
    }
    int localSize = localList.size();
    int sourceListSize = sourceList.size();
    // Example: destination 2 items, source 3 items; after the steps above the destination holds 5.
    if (localSize > 0 && sourceListSize > 0) {
      localList.addAll(sourceList);
    }
    // When the destination had no items, localSize is 0, so the write below stores the source's
    // list itself in the destination field.
    if (localSize > 0) {
      sourceList = localList;
    }

    UnsafeAccess.putObject(destMessage, offset, sourceList);
  }
}

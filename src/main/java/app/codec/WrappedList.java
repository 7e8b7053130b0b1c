/*
 * Presents one key's value list from a CollectionMultimap as a List. Every method except addAll
 * calls refreshIfEmpty before touching the delegate. Operations that change the length report the
 * change to the parent's totalSize through its static size helpers. Going from empty to non-empty
 * calls addToParentIfEmpty, and remove calls removeIfEmpty afterward.
 */
package app.codec;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList
        extends WrappedCollection
        implements List {
  public final CollectionMultimap parent;

  public WrappedList(CollectionMultimap parent, Object key, List delegate, WrappedCollection ancestor) {
    super(parent, key, delegate, ancestor);
    this.parent = parent;
  }

  public final void add(int index, Object element) {
    refreshIfEmpty();
    // Emptiness has to be captured before the insert, because the list is never empty afterward.
    boolean wasEmpty = delegate.isEmpty();
    ((List) delegate).add(index, element);
    // This runs only after the delegate's add succeeds, so a bad index throws without changing the
    // parent's count.
    CollectionMultimap.incrementSize(parent);
    if (wasEmpty) {
      addToParentIfEmpty();
    }
  }

  public final boolean addAll(int index, Collection elements) {
    // An empty argument returns false at once, leaving the parent's count and registration
    // untouched.
    if (elements.isEmpty()) {
      return false;
    }
    int oldSize = size();
    boolean changed = ((List) delegate).addAll(index, elements);
    if (changed) {
      int newSize = delegate.size();
      // The delta is the real growth: with an old size of 2 and a new size of 5, the parent's
      // count rises by 3.
      CollectionMultimap.addToSize(parent, newSize - oldSize);
      if (oldSize == 0) {
        addToParentIfEmpty();
        return true;
      }
    }
    return changed;
  }

  public final Object get(int index) {
    refreshIfEmpty();
    return ((List) delegate).get(index);
  }

  public final int indexOf(Object o) {
    refreshIfEmpty();
    return ((List) delegate).indexOf(o);
  }

  public final int lastIndexOf(Object o) {
    refreshIfEmpty();
    return ((List) delegate).lastIndexOf(o);
  }

  public final ListIterator listIterator() {
    refreshIfEmpty();
    return new WrappedListIterator(this);
  }

  public final Object remove(int index) {
    refreshIfEmpty();
    Object value = ((List) delegate).remove(index);
    // The delegate's remove throws on a bad index before this line, so the count only drops for an
    // element that was actually removed.
    CollectionMultimap.decrementSize(parent);
    removeIfEmpty();
    return value;
  }

  public final Object set(int index, Object element) {
    refreshIfEmpty();
    // Replacing an element leaves the length unchanged, so the parent's count is not touched.
    return ((List) delegate).set(index, element);
  }

  public final List subList(int fromIndex, int toIndex) {
    refreshIfEmpty();
    CollectionMultimap multimap = parent;
    Object subKey = key;
    List subDelegate = ((List) delegate).subList(fromIndex, toIndex);
    WrappedCollection subAncestor = ancestor;
    // Nested sublists pass on the outermost wrapper as ancestor, so every level shares a single
    // root.
    if (subAncestor == null) {
      subAncestor = this;
    }
    // The wrapper type follows the delegate's sublist, keeping the RandomAccess marker when the
    // delegate's sublist has it.
    return subDelegate instanceof RandomAccess
            ? new RandomAccessWrappedList(multimap, subKey, subDelegate, subAncestor)
            : new WrappedList(multimap, subKey, subDelegate, subAncestor);
  }

  @Override
  public final ListIterator listIterator(int index) {
    refreshIfEmpty();
    return new WrappedListIterator(this, index);
  }
}

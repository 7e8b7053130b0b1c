// Stand-in for the WrappedListIterator of Guava's AbstractMapBasedMultimap (obfuscated); only the members called.
package app.codec;

import java.util.List;
import java.util.ListIterator;

/**
 * Guava checks on each call whether the list's collection was replaced; this stub never does.
 */
public final class WrappedListIterator implements ListIterator {
  public final WrappedList list;
  public final ListIterator delegate;

  public WrappedListIterator(WrappedList list) {
    this(list, 0);
  }

  public WrappedListIterator(WrappedList list, int index) {
    this.list = list;
    this.delegate = ((List) list.delegate).listIterator(index);
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public Object next() {
    return delegate.next();
  }

  @Override
  public boolean hasPrevious() {
    return delegate.hasPrevious();
  }

  @Override
  public Object previous() {
    return delegate.previous();
  }

  @Override
  public int nextIndex() {
    return delegate.nextIndex();
  }

  @Override
  public int previousIndex() {
    return delegate.previousIndex();
  }

  @Override
  public void remove() {
    delegate.remove();
    CollectionMultimap.decrementSize(list.parent);
    list.removeIfEmpty();
  }

  @Override
  public void set(Object value) {
    delegate.set(value);
  }

  @Override
  public void add(Object value) {
    boolean wasEmpty = list.isEmpty();
    delegate.add(value);
    CollectionMultimap.incrementSize(list.parent);
    if (wasEmpty) {
      list.addToParentIfEmpty();
    }
  }
}

/*
 * Bidirectional iterator whose index is a cursor between elements of an AbstractImmutableList,
 * with the size taken once at construction. next reads then advances; previous steps back then
 * reads.
 */
package app.codec;

import java.util.NoSuchElementException;

import app.util.Checks;

/** An iterator over the elements of a list, by index. */
public final class IndexedListIterator extends ListIteratorBase {
  public final AbstractImmutableList list;
  public int index;
  public final int size;

  public IndexedListIterator(final AbstractImmutableList list, final int start) {
    super();
    int size = list.size();
    // start may equal size, which places the cursor after the last element. For size 3, starts 0
    // to 3 pass and 4 throws.
    if (start < 0 || start > size) {
      throw new IndexOutOfBoundsException(Checks.badIndexMessage(start, size, "index"));
    }
    this.size = size;
    this.index = start;
    this.list = list;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    int i = index;
    index = i + 1;
    return list.get(i);
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // From index 3, previous returns get(2) and leaves index at 2, so next followed by previous
    // yields the same element.
    int i = index - 1;
    index = i;
    return list.get(i);
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final int previousIndex() {
    return index - 1;
  }
}

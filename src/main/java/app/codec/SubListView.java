/*
 * Window of length elements starting at offset in a parent list. get and subList check against
 * length, then shift indexes by offset. Start and end offsets build on the parent's.
 */
package app.codec;

import app.util.Checks;

public final class SubListView extends AbstractImmutableList {

  public final AbstractImmutableList parent;

  public final transient int offset;

  public final transient int length;

  @Override
  public final Object get(final int i) {
    Checks.checkIndex(i, length);
    AbstractImmutableList abstractImmutableList = parent;
    int i2 = offset;
    // With offset 2 and length 3, get(1) reads parent.get(3).
    return abstractImmutableList.get(i + i2);
  }

  @Override
  public final AbstractImmutableList subList(final int i, final int i2) {
    Checks.checkRange(i, i2, length);
    AbstractImmutableList abstractImmutableList = parent;
    int i3 = offset;
    // The nested list is built on the parent, not on this view. With offset 2, subList(0, 2) asks
    // parent.subList(2, 4).
    return abstractImmutableList.subList(i + i3, i3 + i2);
  }

  public SubListView(AbstractImmutableList abstractImmutableList, int i , int i2) {
    parent = abstractImmutableList;
    offset = i;
    length = i2;
  }

  @Override
  public final int getEndOffset() {
    // A parent start of 5, offset 2 and length 3 give an end of 10.
    return parent.getStartOffset() + offset + length;
  }

  @Override
  public final int getStartOffset() {
    return parent.getStartOffset() + offset;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object[] getInternalArray() {
    return parent.getInternalArray();
  }
}

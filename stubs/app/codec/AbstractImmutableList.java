// Stand-in for Guava's ImmutableList (obfuscated); only the members called.
package app.codec;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class AbstractImmutableList extends AbstractList implements RandomAccess {
  @Override
  public abstract AbstractImmutableList subList(int fromIndex, int toIndex);

  public abstract int getStartOffset();

  public abstract int getEndOffset();

  public abstract Object[] getInternalArray();
}

// Stand-in for the RandomAccessWrappedList of Guava's AbstractMapBasedMultimap (obfuscated); only the members called.
package app.codec;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessWrappedList extends WrappedList implements RandomAccess {
  public RandomAccessWrappedList(CollectionMultimap parent, Object key, List delegate,
      WrappedCollection ancestor) {
    super(parent, key, delegate, ancestor);
  }
}

/*
 * Keeps a map from each key to a collection of values, plus a running count of values across all
 * keys in totalSize. The constructor only accepts an empty map, so totalSize starts in step with
 * the map's contents. put makes a collection through createCollection the first time a key is
 * seen. The static helpers let wrapper views such as WrappedList keep totalSize in step when they
 * change a key's collection directly. incrementSize and decrementSize return the count before the
 * change, while addToSize and subtractFromSize return it after.
 */
package app.codec;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class CollectionMultimap extends AbstractMultimap implements Serializable {
  public transient Map map;

  public transient int totalSize;

  /**
   * Rejecting a non-empty map keeps totalSize, which starts at 0, equal to the number of stored
   * values.
   */
  public CollectionMultimap(Map map) {
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.map = map;
  }

  abstract Collection createCollection();

  public abstract Collection wrapCollection(Object key, Collection collection);

  @Override
  public final boolean put(Object key, Object value) {
    Collection collection = (Collection) map.get(key);
    if (collection == null) {
      collection = createCollection();
        // A fresh collection must accept its first value; otherwise put throws and the key is
        // never put into the map.
        if (collection.add(value)) {
            totalSize++;
            // The key is registered only after its first value is in, so put never leaves a key
            // mapped to an empty collection.
            map.put(key, collection);
            return true;
        } else {
            throw new AssertionError("New Collection violated the Collection spec");
        }
    } else {
      if (collection.add(value)) {
        totalSize++;
        return true;
      } else {
        // A value the collection rejects, such as a set duplicate, leaves totalSize unchanged.
        return false;
      }
    }
  }

  /**
   * Post-increment semantics: with totalSize 4 this returns 4 and leaves 5.
   */
  public static int incrementSize(CollectionMultimap collectionMultimap) {
    int result = collectionMultimap.totalSize;
    collectionMultimap.totalSize = result + 1;
    return result;
  }

  public static int decrementSize(CollectionMultimap collectionMultimap) {
    int result = collectionMultimap.totalSize;
    collectionMultimap.totalSize = result - 1;
    return result;
  }

  /**
   * Returns the updated count, so with totalSize 5 and delta 3 it returns 8.
   */
  public static int addToSize(CollectionMultimap collectionMultimap,
                                                        int delta) {
    collectionMultimap.totalSize += delta;
    return collectionMultimap.totalSize;
  }

  public static int subtractFromSize(CollectionMultimap collectionMultimap,
                                     int delta) {
    collectionMultimap.totalSize -= delta;
    return collectionMultimap.totalSize;
  }
}

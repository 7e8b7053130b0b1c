/*
 * Entry-set view over an AsMapView. contains asks view.map's entry set, remove drops a key's whole
 * value collection from the multimap and corrects its total size, and iteration goes through
 * MapEntryIterator.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class AsMapEntries extends AbstractEntrySet {

  public final AsMapView view;

  @Override
  public final boolean contains(final Object obj) {
    Collection collection = view.map.entrySet();
    Objects.requireNonNull(collection);
    boolean contained = false;
    try {
      contained = collection.contains(obj);
    } catch (ClassCastException | NullPointerException e) {
      // Treated as not contained.
    }
    return contained;
  }

  @Override
  public final boolean remove(final Object obj) {
    // Any obj that view.map's entry set does not report as contained returns false, and nothing
    // changes.
    if (!contains(obj)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) obj;
    Objects.requireNonNull(entry);
    CollectionMultimap collectionMultimap = view.multimap;
    Object key = entry.getKey();
    // The key is removed from collectionMultimap.map, while contains looked in view.map.
    Map map = collectionMultimap.map;
    Objects.requireNonNull(map);
    Object removed = null;
    try {
      removed = map.remove(key);
    } catch (ClassCastException | NullPointerException e) {
      // Treated as not present.
    }
    Collection collection = (Collection) removed;
    // The key's whole value collection is removed and cleared, and its size is subtracted from
    // collectionMultimap.totalSize.
    if (collection != null) {
      // Size is read before clear, which would leave it at 0. For example, 3 values lower
      // totalSize by 3.
      int size = collection.size();
      collection.clear();
      collectionMultimap.totalSize -= size;
    }
    return true;
  }

  public AsMapEntries(AsMapView view) {
    this.view = view;
  }

  @Override
  public final Iterator iterator() {
    return new MapEntryIterator(view);
  }
}

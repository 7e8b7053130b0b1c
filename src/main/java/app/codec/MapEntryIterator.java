/*
 * Walks view.map's entries and returns each key paired with the multimap's wrapped value
 * collection. The raw collection from the latest next is kept so remove can delete the entry,
 * subtract its size and clear it.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.util.Checks;

/** Iterator across all map entries. */
public final class MapEntryIterator implements Iterator {
  public final AsMapView owner;
  public final Iterator delegate;
  public Collection currentValues;

  public MapEntryIterator(AsMapView view) {
    owner = (view);
    delegate = view.map.entrySet().iterator();
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    Map.Entry entry = (Map.Entry) delegate.next();
    Collection collection = (Collection) entry.getValue();
    // The raw collection, not the wrapper, is kept, so remove clears the backing values.
    currentValues = collection;
    Object obj1 = entry.getKey();
    AsMapView view = owner;
    Object obj = entry.getKey();
    Collection collection1 =
        view.multimap.wrapCollection(obj, (Collection) entry.getValue());
    return new MapEntryPair(obj1, collection1);
  }

  @Override
  public final void remove() {
    Collection collection = currentValues;
    Checks.checkState(collection != null, "no calls to next() since the last call to remove()");
      delegate.remove();
      // Size is taken before clear. For example, 4 values lower the multimap's size by 4.
      CollectionMultimap.subtractFromSize(owner.multimap, collection.size());
      collection.clear();
      // Clearing the field makes a second remove without a next call fail the state check.
      currentValues = null;
  }
}

// Stand-in for the WrappedCollection of Guava's AbstractMapBasedMultimap (obfuscated); only the members called.
package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class WrappedCollection extends AbstractCollection {
  public final CollectionMultimap owner;
  public final Object key;
  public Collection delegate;
  public final WrappedCollection ancestor;

  public WrappedCollection(CollectionMultimap owner, Object key, Collection delegate,
      WrappedCollection ancestor) {
    this.owner = owner;
    this.key = key;
    this.delegate = delegate;
    this.ancestor = ancestor;
  }

  /** An empty view picks up the collection the multimap has meanwhile stored under its key. */
  public void refreshIfEmpty() {
    // Guava throws ConcurrentModificationException here if the ancestor's collection was replaced;
    // this stub does not check.
    if (ancestor != null) {
      ancestor.refreshIfEmpty();
    } else if (delegate.isEmpty()) {
      Collection stored = (Collection) owner.map.get(key);
      if (stored != null) {
        delegate = stored;
      }
    }
  }

  /** Called once the view's first value is added: stores the outermost collection under its key. */
  public void addToParentIfEmpty() {
    if (ancestor != null) {
      ancestor.addToParentIfEmpty();
    } else {
      owner.map.put(key, delegate);
    }
  }

  public void removeIfEmpty() {
    if (ancestor != null) {
      ancestor.removeIfEmpty();
    } else if (delegate.isEmpty()) {
      owner.map.remove(key);
    }
  }

  @Override
  public int size() {
    refreshIfEmpty();
    return delegate.size();
  }

  @Override
  public Iterator iterator() {
    refreshIfEmpty();
    Iterator it = delegate.iterator();
    // Unlike Guava, this iterator never checks whether the delegate was replaced, so it never
    // throws ConcurrentModificationException.
    return new Iterator() {
      @Override
      public boolean hasNext() {
        return it.hasNext();
      }

      @Override
      public Object next() {
        return it.next();
      }

      @Override
      public void remove() {
        it.remove();
        CollectionMultimap.decrementSize(owner);
        removeIfEmpty();
      }
    };
  }
}

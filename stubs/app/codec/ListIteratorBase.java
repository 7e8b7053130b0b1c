// Stand-in for Guava's UnmodifiableListIterator (obfuscated), like app.proto.ReadOnlyListIterator; only the members called.
package app.codec;

import java.util.ListIterator;

public abstract class ListIteratorBase implements ListIterator {
  @Override
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }
}

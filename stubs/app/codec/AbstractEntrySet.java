// Stand-in for Guava's Maps.EntrySet (obfuscated); only the members called.
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class AbstractEntrySet extends AbstractSet {
  @Override
  public int size() {
    int size = 0;
    for (Iterator it = iterator(); it.hasNext(); it.next()) {
      size++;
    }
    return size;
  }
}

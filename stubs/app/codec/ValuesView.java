// Stand-in for Guava's Maps.Values (obfuscated), the values of a map read through its entries; only the members called.
package app.codec;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView extends AbstractCollection {
  public final Map map;

  public ValuesView(Map map) {
    this.map = map;
  }

  @Override
  public Iterator iterator() {
    Iterator entries = map.entrySet().iterator();
    return new Iterator() {
      @Override
      public boolean hasNext() {
        return entries.hasNext();
      }

      @Override
      public Object next() {
        return ((Map.Entry) entries.next()).getValue();
      }

      @Override
      public void remove() {
        entries.remove();
      }
    };
  }

  @Override
  public int size() {
    return map.size();
  }
}

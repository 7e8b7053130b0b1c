// Stand-in for Guava's ImmutableEntry (obfuscated), as the JDK's immutable entry.
package app.codec;

import java.util.AbstractMap;

public final class MapEntryPair extends AbstractMap.SimpleImmutableEntry {
  public MapEntryPair(Object key, Object value) {
    super(key, value);
  }
}

// Stand-in for the asMap() view of Guava's AbstractMapBasedMultimap (obfuscated); only the members called.
package app.codec;

import java.util.Map;

public class AsMapView extends MapView {
  public final transient Map map;
  public final CollectionMultimap multimap;

  public AsMapView(CollectionMultimap multimap, Map map) {
    this.multimap = multimap;
    this.map = map;
  }
}

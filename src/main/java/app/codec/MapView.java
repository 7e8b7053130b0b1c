/*
 * Provides an AbstractMap whose entry set and values views are each built on first request and
 * then cached in transient fields.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class MapView extends AbstractMap {
  public transient AsMapEntries entrySetView;

  @Override
  public final Set entrySet() {
    // The cast requires the concrete subclass to be an AsMapView; any other subclass gets a
    // ClassCastException here.
    return (entrySetView == null) ? (entrySetView = new AsMapEntries((AsMapView) this)) : entrySetView;
  }

  public transient ValuesView valuesView;

  @Override
  public final Collection values() {
    ValuesView result = valuesView;
    return (result == null) ? (valuesView = new ValuesView(this)) : result;
  }
}

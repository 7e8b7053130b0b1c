package app.codec;

import java.io.IOException;
import java.util.Map;

import app.encoders.ObjectEncoder;
import app.encoders.ValueWriter;

/**
 * Encodes a map entry by writing its key as {@link MapEntryFields#KEY} and its value as
 * {@link MapEntryFields#VALUE}.
 */
public final class MapEntryEncoder implements ObjectEncoder {
  /**
   * Stateless and shared, so one INSTANCE serves every map entry.
   */
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    Map.Entry entry = (Map.Entry) o;
    ValueWriter writer = (ValueWriter) o1;
    // The key is written before the value, each passed on as is.
    writer.add(MapEntryFields.KEY, entry.getKey());
    writer.add(MapEntryFields.VALUE, entry.getValue());
  }
}

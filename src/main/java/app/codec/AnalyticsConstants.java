/*
 * Holds shared static values: a settable helper, two separate instances, reserved parameter
 * tables, a thread pool built with 5, and two Symbol markers. It also has small utilities: a
 * reverse map lookup that returns a Float key, and a scaling by one million with clamping. As an
 * instance, getValue returns the flag service's current value and transform casts its input to a
 * byte array.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

import app.analytics.AnalyticsHelper;
import app.core.ThreadPool;
import app.measurement.ServiceFlags;
import app.transport.ValueSource;
import app.util.EncoderRegistrar;
import app.util.FlagState;
import app.util.FlagStore;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Symbol;

public final class AnalyticsConstants implements ValueSource, EncoderRegistrar {
  public static AnalyticsHelper sHelper;
  public static final AnalyticsConstants DEFAULT_INSTANCE = new AnalyticsConstants();
  public static final AnalyticsConstants NO_OP_INSTANCE = new AnalyticsConstants();
  public static final String[] RESERVED_PARAM_NAMES = {
      "firebase_last_notification",
      "first_open_time",
      "first_visit_time",
      "last_deep_link_referrer",
      "user_id",
      "last_advertising_id_reset",
      "first_open_after_install",
      "lifetime_user_engagement",
      "session_user_engagement",
      "non_personalized_ads",
      "ga_session_number",
      "ga_session_id",
      "last_gclid",
      "session_number",
      "session_id",
  };
  /**
   * Has 15 entries, like RESERVED_PARAM_NAMES. By position, index 4 sits against user_id and holds
   * _id, and _sno and _sid each occur twice.
   */
  public static final String[] RESERVED_PARAM_ALIASES = {
      "_ln",
      "_fot",
      "_fvt",
      "_ldl",
      "_id",
      "_lair",
      "_fi",
      "_lte",
      "_se",
      "_npa",
      "_sno",
      "_sid",
      "_lgclid",
      "_sno",
      "_sid",
  };

  public static final ThreadPool sThreadPool = new ThreadPool(5);
  public static final Symbol REMOVED_TASK_SENTINEL = new Symbol("REMOVED_TASK");
  public static final Symbol CLOSED_EMPTY_SENTINEL = new Symbol("CLOSED_EMPTY");

  /**
   * Returns the key of the first entry, in the map's iteration order, whose value equals value;
   * two nulls count as equal. An empty map or no match gives null, and a matching key that is not
   * a Float fails the cast.
   */
  public static final Float findKeyForValue(Map map, Object value) {
    Iterator it = map.entrySet().iterator();
    java.util.Map.Entry entry;
    Object next; do {
      if (!it.hasNext()) {
        next = null;
        break;
      } else {
        next = it.next();
      }
      entry = (java.util.Map.Entry)next;
    } while (!Intrinsics.areEqual((entry.getValue()), value));


    // Reading next again is required because after the break, entry still holds the last entry
    // that did not match, while next is null.
    entry = (java.util.Map.Entry)next;
    return entry != null ? (Float)entry.getKey() : null;
  }

  @Override
  public Object getValue() {
    // Reading the field makes sure its class is initialized.
    FlagState state = FlagStore.CURRENT;
    return ServiceFlags.INSTANCE.getService().get();
  }

  public static final long millisToMicros(long millis) {
    // Zero and negative inputs give 0. From 9223372036854, which is Long.MAX_VALUE divided by
    // 1,000,000 and rounded down, the result is clamped to Long.MAX_VALUE. For example, 5 gives
    // 5,000,000.
    if(millis > 0L) {
      return millis >= 9223372036854L ? Long.MAX_VALUE : millis * 1000000L;
    } else {
      return 0L;
    }
  }

  @Override
  public Object transform(Object input) {
    // A null input passes through; any input that is not a byte[] fails with ClassCastException.
    return (byte[]) input;
  }
}

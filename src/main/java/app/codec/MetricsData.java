/*
 * Holds six immutable values and writes them into a Parcel, with field ids 1 through 6 in
 * declaration order. The value returned by the opening g6.z_2.m0 call is handed to the closing o0
 * call, and every field write happens between those two calls. MetricsDataCreator, exposed through
 * CREATOR, handles the reverse direction.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetricsData extends l5.a_2 {
  public static final Parcelable.Creator<MetricsData> CREATOR = new MetricsDataCreator();

  public final int mode;

  public final int status;

  public final int flags;

  public final int level;

  public final boolean enabled;

  public final float ratio;

  public MetricsData(int mode, int status, int flags, int level, boolean enabled, float ratio) {
    this.mode = mode;
    this.status = status;
    this.flags = flags;
    this.level = level;
    this.enabled = enabled;
    this.ratio = ratio;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = g6.z_2.m0(dest, 20293);
    g6.z_2.Y(dest, 1, mode);
    g6.z_2.Y(dest, 2, status);
    // The flags parameter shadows the field, so this.flags is needed to write the stored value
    // instead of the caller's Parcel flags.
    g6.z_2.Y(dest, 3, this.flags);
    g6.z_2.Y(dest, 4, level);
    g6.z_2.T(dest, 5, enabled);
    g6.z_2.W(dest, 6, ratio);
    g6.z_2.o0(dest, start);
  }
}

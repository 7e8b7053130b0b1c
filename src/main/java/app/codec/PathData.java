package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Pairs a count with a list of points for Parcel transport. writeToParcel writes count under id 1
 * and points under id 2, inside the same start and end bracket that MetricsData uses.
 * PathDataCreator reads the points back as PointF objects.
 */
public final class PathData extends l5.a_2 {
  public static final Parcelable.Creator<PathData> CREATOR = new PathDataCreator();

  public final int count;

  public final List points;

  public PathData(int count, List points) {
    this.count = count;
    this.points = points;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = g6.z_2.m0(dest, 20293);
    g6.z_2.Y(dest, 1, count);
    g6.z_2.h0(dest, 2, points);
    g6.z_2.o0(dest, start);
  }
}

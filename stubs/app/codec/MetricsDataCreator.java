// Stand-in for the obfuscated creator of MetricsData; MetricsData writes the parcel layout of app.proto.DisplaySpec, so DisplaySpecCreator reads it back; only the members called.
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.proto.DisplaySpec;
import app.proto.DisplaySpecCreator;

public final class MetricsDataCreator implements Parcelable.Creator<MetricsData> {
  @Override
  public MetricsData createFromParcel(Parcel parcel) {
    DisplaySpec spec = new DisplaySpecCreator().createFromParcel(parcel);
    return new MetricsData(
        spec.first, spec.second, spec.third, spec.fourth, spec.enabled, spec.factor);
  }

  @Override
  public MetricsData[] newArray(int size) {
    return new MetricsData[size];
  }
}

// Stand-in for the obfuscated creator of MetricsData, reading back the fields its writeToParcel writes; only the members called.
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MetricsDataCreator implements Parcelable.Creator<MetricsData> {
  @Override
  public MetricsData createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int mode = 0;
    int status = 0;
    int flags = 0;
    int level = 0;
    boolean enabled = false;
    float ratio = 0f;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          mode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          status = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          flags = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          level = SafeParcelReader.readInt(parcel, header);
          break;
        case 5:
          enabled = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          ratio = SafeParcelReader.readFloat(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new MetricsData(mode, status, flags, level, enabled, ratio);
  }

  @Override
  public MetricsData[] newArray(int size) {
    return new MetricsData[size];
  }
}

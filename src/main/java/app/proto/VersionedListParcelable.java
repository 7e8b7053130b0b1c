package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import g6.z_2;
import java.util.List;

public final class VersionedListParcelable extends l5.a_2 {
    public static final Parcelable.Creator<VersionedListParcelable> CREATOR = new VersionedListParcelableCreator();
    public final int version;
    public final List entries;

    public VersionedListParcelable(int i, List entries) {
        this.version = i;
        this.entries = entries;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = z_2.m0(parcel, 20293);
        z_2.Y(parcel, 1, this.version);
        z_2.h0(parcel, 2, this.entries);
        z_2.o0(parcel, start);
    }
}

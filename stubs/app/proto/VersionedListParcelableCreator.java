// Stand-in for the creator of VersionedListParcelable in app/proto; the type of its list elements is unknown.
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedListParcelableCreator implements Parcelable.Creator<VersionedListParcelable> {
    @Override
    public VersionedListParcelable createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public VersionedListParcelable[] newArray(int size) {
        return new VersionedListParcelable[size];
    }
}

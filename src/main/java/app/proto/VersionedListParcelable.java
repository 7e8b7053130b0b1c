/*
 * A Parcelable that carries an int version and a list in the safe-parcel format, so a reader can
 * find each value by its field id.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public final class VersionedListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedListParcelable> CREATOR = new VersionedListParcelableCreator();
    public final int version;
    public final List entries;

    public VersionedListParcelable(int i, List entries) {
        this.version = i;
        this.entries = entries;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position is kept so finishObjectHeader can fill in the object's length once
        // the fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false, a null list writes nothing for field 2 instead of a null marker.
        SafeParcelWriter.writeTypedList(parcel, 2, this.entries, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

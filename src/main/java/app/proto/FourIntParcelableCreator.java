/*
 * Rebuilds a FourIntParcelable from a safe-parcel stream by reading fields by id up to the
 * object's end position. Any field that is absent keeps 0, and the values go to the constructor in
 * id order.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FourIntParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int r = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        long j = 0;
        while (parcel.dataPosition() < r) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; ids other than 1 to 5 are stepped
            // over and not rejected.
            char c = (char) header;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            j = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        i2 = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    i3 = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                i4 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // This confirms that reading stopped exactly at the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, r);
        // Arguments run field 1, 2, 3, 4 and then the long field 5; for example, a value read
        // under id 3 lands in i3, the third argument.
        return new FourIntParcelable(i, i4, i3, i2, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FourIntParcelable[i];
    }
}

package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import l5.b_2;

public final class FourIntParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int r = b_2.r(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        long j = 0;
        while (parcel.dataPosition() < r) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 1) {
                i = b_2.n(parcel, header);
            } else if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            b_2.q(parcel, header);
                        } else {
                            j = b_2.o(parcel, header);
                        }
                    } else {
                        i2 = b_2.n(parcel, header);
                    }
                } else {
                    i3 = b_2.n(parcel, header);
                }
            } else {
                i4 = b_2.n(parcel, header);
            }
        }
        b_2.j(parcel, r);
        return new FourIntParcelable(i, i4, i3, i2, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FourIntParcelable[i];
    }
}

/*
 * Rebuilds a PointHolder from a parcel by reading field headers until the object's end offset.
 * Field 1 becomes the int id, field 2 becomes a PointF, and unknown fields are skipped.
 */
package app.proto;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexedPointCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        PointF pointF = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    pointF = SafeParcelReader.createParcelable(parcel, header, PointF.CREATOR);
                    continue;
                }
                // Case 1 falls out of the switch to the readInt below. The other cases continue
                // the loop and never reach that line.
                case 1: 
            }
            id = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel keep their defaults: id 0 and a null PointF.
        return new PointHolder(id, pointF);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PointHolder[n];
    }
}

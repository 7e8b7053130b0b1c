package app.codec;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Rebuilds PathData from a Parcel. It loops over headers until the position returned by l5.b_2.r
 * is reached, and the low 16 bits of each header choose the field. Unknown ids go to l5.b_2.q, and
 * the loop ends with l5.b_2.j.
 */
public final class PathDataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = l5.b_2.r(parcel);
        // Defaults apply when an id never appears: count stays 0 and points stays null.
        int count = 0;
        ArrayList points = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits, so a header whose low 16 bits equal 2
            // selects points whatever its upper bits hold.
            switch ((char) header) {
                default:
                    l5.b_2.q(parcel, header);
                    break;
                case 2:
                    points = l5.b_2.i(parcel, header, PointF.CREATOR);
                    break;
                case 1:
                    count = l5.b_2.n(parcel, header);
                    break;
            }
        }
        l5.b_2.j(parcel, end);
        return new PathData(count, points);
    }

    public final Object[] newArray(int size) {
        return (new PathData[size]);
    }
}

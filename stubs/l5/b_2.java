// Stand-in for the obfuscated SafeParcelReader of play-services-basement, calling the served one; only the members called.
package l5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

public final class b_2 {
    public static int r(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void q(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int n(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long o(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static ArrayList i(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static void j(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}

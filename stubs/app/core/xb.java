// Stand-in for the Mobile Ads parcel helper; only the members called.
package app.core;

import android.os.IInterface;
import android.os.Parcel;

public final class xb {
    /** Writes the binder of value, or null. */
    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

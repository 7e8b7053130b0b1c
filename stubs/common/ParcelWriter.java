// Stand-in for the SafeParcelWriter named common.ParcelWriter by app/proto; it is g6.z_2 under other member names.
package common;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {}

    public static int beginHeader(Parcel parcel, int id) {
        return g6.z_2.m0(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        g6.z_2.o0(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        g6.z_2.Y(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        g6.z_2.T(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        g6.z_2.W(parcel, id, value);
    }
}

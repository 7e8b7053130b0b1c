/*
 * Carries six display settings across process boundaries as a Parcel. writeToParcel writes each
 * final field under a fixed field id from 1 to 6 inside an object header, and CREATOR supplies the
 * reading side. The fields are final, so an instance never changes after construction.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DisplaySpec extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DisplaySpec> CREATOR = new DisplaySpecCreator();

    public final int first;

    public final int second;

    public final int third;

    public final int fourth;

    public final boolean enabled;

    public final float factor;

    public DisplaySpec(int first, int second, int third, int fourth, boolean enabled, float factor) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
        this.factor = factor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves room for the object length and returns its position, which
        // finishObjectHeader fills in afterwards, so every field write must sit between the two
        // calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // A reader matches values by these ids, not by write order, so existing ids must stay
        // stable when fields are added.
        SafeParcelWriter.writeInt(parcel, 1, this.first);
        SafeParcelWriter.writeInt(parcel, 2, this.second);
        SafeParcelWriter.writeInt(parcel, 3, this.third);
        SafeParcelWriter.writeInt(parcel, 4, this.fourth);
        SafeParcelWriter.writeBoolean(parcel, 5, this.enabled);
        SafeParcelWriter.writeFloat(parcel, 6, this.factor);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import common.ParcelWriter;
import parcel.BaseParcelable;

public final class DisplaySpec extends BaseParcelable {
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
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.first);
        ParcelWriter.writeInt(parcel, 2, this.second);
        ParcelWriter.writeInt(parcel, 3, this.third);
        ParcelWriter.writeInt(parcel, 4, this.fourth);
        ParcelWriter.writeBoolean(parcel, 5, this.enabled);
        ParcelWriter.writeFloat(parcel, 6, this.factor);
        ParcelWriter.finishHeader(parcel, header);
    }
}

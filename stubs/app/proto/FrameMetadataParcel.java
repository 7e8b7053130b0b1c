// Stand-in for the ML Kit frame metadata parcel that FaceDetectorStub in app/proto reads; its fields are unknown.
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameMetadataParcel {
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR = new Parcelable.Creator<FrameMetadataParcel>() {
        @Override
        public FrameMetadataParcel createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException();
        }

        @Override
        public FrameMetadataParcel[] newArray(int size) {
            return new FrameMetadataParcel[size];
        }
    };
}

/*
 * Binder stub that maps incoming transaction codes onto the IFaceDetector methods. It reads
 * arguments from the request parcel and writes a no-exception marker, plus any result, to the
 * reply.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class FaceDetectorStub extends InterfaceBinder implements IFaceDetector {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            start();
            parcel2.writeNoException();
        } else if (i == 2) {
            stop();
            parcel2.writeNoException();
        } else {
            // Codes other than 1, 2 and 3 return false to report the transaction as not handled.
            if (i != 3) {
                return false;
            }
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            Parcelable.Creator<FrameMetadataParcel> creator = FrameMetadataParcel.CREATOR;
            int flag = ParcelCompat.FLAG;
            // A leading int of 0 means no metadata was sent, so null is passed; any other value
            // parses a FrameMetadataParcel from the rest of the parcel.
            List faces = detectFaces(wrapper, parcel.readInt() == 0 ? null : creator.createFromParcel(parcel));
            parcel2.writeNoException();
            parcel2.writeTypedList(faces);
        }
        return true;
    }

    public FaceDetectorStub() {
        super("com.google.mlkit.vision.face.aidls.IFaceDetector");
    }
}

/*
 * Server-side binder stub for the face detector creator interface. asInterface returns the local
 * object when the binder lives in this process and otherwise wraps it in a RemoteCreatorProxy.
 * Incoming transaction 1 is unpacked into a call to newFaceDetector, and the result is written
 * back as a binder.
 */
package app.proto;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class FaceDetectorCreatorStub extends InterfaceBinder implements IFaceDetectorCreator {

    public static IFaceDetectorCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A non-null local interface means the stub is in the caller's process, so calls skip the
        // parcel round trip.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
        if (queryLocalInterface instanceof IFaceDetectorCreator) {
            return (IFaceDetectorCreator) queryLocalInterface;
        }
        return new RemoteCreatorProxy(binder);
    }

    public FaceDetectorCreatorStub() {
        super("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; returning false tells the binder layer the code was
        // not recognized.
        if (code != 1) {
            return false;
        }
        IObjectWrapper detectorCreator = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        Parcelable.Creator<DisplaySpec> creator = DisplaySpec.CREATOR;
        int marker = ParcelUtils.MARKER;
        // The caller writes an int flag before the spec: 0 means null, and any other value means a
        // DisplaySpec parcel follows.
        DisplaySpec displaySpec = data.readInt() == 0 ? null : creator.createFromParcel(data);
        IFaceDetector newFaceDetector = newFaceDetector(detectorCreator, displaySpec);
        // The no-exception header must come before the result so the caller's reply parsing lines
        // up.
        reply.writeNoException();
        if (newFaceDetector == null) {
            reply.writeStrongBinder(null);
        } else {
            // The returned detector must be an InterfaceBinder; any other implementation fails
            // this cast.
            reply.writeStrongBinder(((InterfaceBinder) newFaceDetector).asBinder());
        }
        return true;
    }
}

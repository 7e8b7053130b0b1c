// Stand-in for the ML Kit IFaceDetectorCreator AIDL interface named by app/proto; only the members called.
package app.proto;

import android.os.IInterface;

public interface IFaceDetectorCreator extends IInterface {
    default IFaceDetector newFaceDetector(dynamic.IObjectWrapper wrapper, DisplaySpec spec) {
        throw new UnsupportedOperationException();
    }
}

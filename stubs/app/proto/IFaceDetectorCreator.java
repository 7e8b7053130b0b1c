// Stand-in for the ML Kit IFaceDetectorCreator AIDL interface named by app/proto; only the members called.
package app.proto;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IFaceDetectorCreator extends IInterface {
    default IFaceDetector newFaceDetector(IObjectWrapper wrapper, DisplaySpec spec) {
        throw new UnsupportedOperationException();
    }
}

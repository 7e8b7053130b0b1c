// Stand-in for the Play services IObjectWrapper AIDL interface named dynamic.IObjectWrapper by FaceDetectorCreatorStub in app/proto; only the members called.
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    abstract class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            throw new UnsupportedOperationException();
        }
    }
}

// Stand-in for the Play services IObjectWrapper AIDL interface named dynamic.ObjectWrapper by FaceDetectorStub in app/proto; only the members called.
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    abstract class Stub {
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            throw new UnsupportedOperationException();
        }
    }
}

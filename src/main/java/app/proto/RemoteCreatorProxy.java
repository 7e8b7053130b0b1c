/*
 * Client-side handle for the face detector creator interface that wraps a binder from another
 * process; asBinder returns that same binder.
 */
package app.proto;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteCreatorProxy implements IFaceDetectorCreator, IInterface {
    public final IBinder remote;

    public RemoteCreatorProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}

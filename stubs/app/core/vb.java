// Stand-in for the Mobile Ads binder proxy base (obtain a parcel, transact it); only the members called.
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public interface vb {
    /** A parcel that holds the interface token. */
    Parcel z();

    /** Sends data as the given transaction. */
    void e0(int code, Parcel data) throws RemoteException;
}

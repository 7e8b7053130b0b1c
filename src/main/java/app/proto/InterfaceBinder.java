/*
 * Base binder that registers itself under a descriptor and routes incoming transactions to
 * dispatchTransaction, which subclasses override.
 */
package app.proto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(String descriptor) {
        // Registering here lets queryLocalInterface return this object to callers in the same
        // process.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are offered to Binder first.
        if (code > 16777215) {
            boolean onTransact = super.onTransact(code, data, reply, flags);
            if (onTransact) {
                return true;
            }
            return dispatchTransaction(code, data, reply);
        }
        // Checks that the interface token the caller wrote matches this descriptor before any
        // arguments are read.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }

    /**
     * Subclasses override this to read the arguments for a code, write the reply, and return
     * whether the code was handled.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        throw null;
    }
}

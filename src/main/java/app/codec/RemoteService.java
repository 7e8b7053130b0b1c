/*
 * IInterface whose one method takes a request context and options and returns a RemoteResponse or
 * throws RemoteException.
 */
package app.codec;

import android.os.IInterface;
import android.os.RemoteException;

import app.remote.RequestContext;

public interface RemoteService extends IInterface {
  public abstract RemoteResponse invokeRemote(RequestContext requestContext, RequestOptions requestOptions) throws RemoteException;
}

/*
 * Writes an IInterface into a Parcel as the strong binder that its asBinder call returns.
 */
package app.codec;

import android.os.IInterface;
import android.os.Parcel;

public final class BinderHelper {
  static {
    BinderHelper.class.getClassLoader();
  }

  public static void writeBinder(Parcel dest, IInterface value) {
    dest.writeStrongBinder(value.asBinder());
  }
}

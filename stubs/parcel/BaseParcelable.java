// Stand-in for the SafeParcelable base named parcel.BaseParcelable by app/proto; the served AbstractSafeParcelable does its work.
package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}

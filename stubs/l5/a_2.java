// Stand-in for the obfuscated AbstractSafeParcelable of play-services-basement, as the served one.
package l5;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}

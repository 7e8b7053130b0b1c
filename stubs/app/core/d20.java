// Stand-in for the Mobile Ads remote reward item; only the members called.
package app.core;

import android.os.IInterface;

public interface d20 extends IInterface {
}

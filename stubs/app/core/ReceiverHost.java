// Stand-in for the owner of app.core.TimeoutReceiver; only the members called.
package app.core;

import android.os.Handler;

public class ReceiverHost {
    public Handler handler;
}

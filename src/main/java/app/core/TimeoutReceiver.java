/*
 * Broadcast receiver that ignores the intent. On each broadcast it posts a DispatchTask for its
 * host onto the host's handler, so the work runs through that handler rather than inside
 * onReceive.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TimeoutReceiver extends BroadcastReceiver {
    public final ReceiverHost owner;

    public TimeoutReceiver(ReceiverHost host) {
        this.owner = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.handler.post(new app.util.DispatchTask(owner, 14));
    }
}

// Stand-in for the Mobile Ads helper that runs an action on the listener in an atomic slot; only the members called.
package s9;

import java.util.concurrent.atomic.AtomicReference;

import app.core.ListenerAction;

public final class b0_2 {
    /** Runs action on the slot's listener; an empty slot is skipped. */
    public static void j(AtomicReference<?> slot, ListenerAction action) {
        Object listener = slot.get();
        if (listener != null) {
            action.accept(listener);
        }
    }
}

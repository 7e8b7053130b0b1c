/*
 * Sends each log event on to every listener in its list. The constructor adds one EventSender only
 * when the logging options' flag is set, so the list can stay empty and dispatching then does
 * nothing.
 */
package app.proto;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements LogEventListener {

    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, MLKitLoggingOptions loggingOptions) {
        // The options object is cast to LoggingOptions to read the flag, so the argument passed in
        // must be that type at run time.
        if (((LoggingOptions) loggingOptions).enableFirelog) {
            this.listeners.add(new EventSender(context, loggingOptions));
        }
    }

    @Override
    public final void dispatchEvent(LogEvent event) {
        // Listeners are called in the order they were added, on the caller's thread.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LogEventListener) it.next()).dispatchEvent(event);
        }
    }
}

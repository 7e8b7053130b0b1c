/*
 * Sends logging events through lazily created transports. The proto transport always exists, and
 * the JSON one exists only when the encoding supports json. log chooses between them by the
 * options' event type and encodes each event with encodePayload.
 */
package app.proto;

import android.content.Context;
import components.LazyValue;
import destinations.Encoding;
import runtime.SenderFactory;
import runtime.TransportHost;
import transport.Event;
import transport.EventImpl;
import transport.PayloadFormat;
import transport.Priority;
import transport.Transport;

public final class EventSender implements EventLogger {
    public final MLKitLoggingOptions loggingOptions;
    public final LazyValue protoSender;
    public LazyValue jsonSender;

    public EventSender(Context context, MLKitLoggingOptions loggingOptions) {
        this.loggingOptions = loggingOptions;
        Encoding encoding = Encoding.INSTANCE;
        // TransportHost must be initialized before getInstance is called on the next line.
        TransportHost.initialize(context);
        SenderFactory factory = TransportHost.getInstance().newFactory(encoding);
        // Matching relies on PayloadFormat equality; when no json format matches, jsonSender stays
        // null.
        if (Encoding.SUPPORTED_FORMATS.contains(new PayloadFormat("json"))) {
            this.jsonSender = new LazyValue<>(new JsonTransportProvider(factory));
        }
        this.protoSender = new LazyValue<>(new ProtoTransportProvider(factory));
    }

    public static Event encodePayload(MLKitLoggingOptions loggingOptions, EventPayload event) {
        int eventType = loggingOptions.getFirelogEventType();
        // A nonzero kind wraps the bytes in EventImpl at DEFAULT priority, while kind 0 uses
        // Event.of; both encode with the same event type.
        if (event.kind != 0) {
            byte[] bytes = event.toBytes(eventType);
            return new EventImpl<>(bytes, Priority.DEFAULT);
        }
        return Event.of(event.toBytes(eventType));
    }

    @Override
    public final void log(EventPayload event) {
        // With event type 0 and no JSON transport, the event is dropped silently. Any nonzero
        // type, including negatives, goes to the proto transport.
        if (this.loggingOptions.getFirelogEventType() == 0) {
            LazyValue sender = this.jsonSender;
            if (sender != null) {
                ((Transport) sender.get()).send(encodePayload(this.loggingOptions, event));
            }
            return;
        }
        ((Transport) this.protoSender.get()).send(encodePayload(this.loggingOptions, event));
    }
}

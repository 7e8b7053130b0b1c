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
    public final DetectorOptions outputType;
    public final LazyValue protoSender;
    public LazyValue jsonSender;

    public EventSender(Context context, DetectorOptions output) {
        this.outputType = output;
        Encoding encoding = Encoding.INSTANCE;
        TransportHost.initialize(context);
        SenderFactory transport = TransportHost.getInstance().newFactory(encoding);
        if (Encoding.SUPPORTED_FORMATS.contains(new PayloadFormat("json"))) {
            this.jsonSender = new LazyValue<>(new JsonTransportProvider(transport));
        }
        this.protoSender = new LazyValue<>(new ProtoTransportProvider(transport));
    }

    public static Event encodePayload(DetectorOptions output, EventPayload event) {
        int mode = output.getMode();
        if (event.kind != 0) {
            byte[] bytes = event.toBytes(mode);
            return new EventImpl<>(bytes, Priority.DEFAULT);
        }
        return Event.of(event.toBytes(mode));
    }

    @Override
    public final void log(EventPayload event) {
        if (this.outputType.getMode() == 0) {
            LazyValue sender = this.jsonSender;
            if (sender != null) {
                ((Transport) sender.get()).send(encodePayload(this.outputType, event));
            }
            return;
        }
        ((Transport) this.protoSender.get()).send(encodePayload(this.outputType, event));
    }
}

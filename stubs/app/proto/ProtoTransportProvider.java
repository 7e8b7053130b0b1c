// Stand-in for the provider of a transport that EventSender in app/proto wraps in LazyValue; what it asks the factory for is unknown.
package app.proto;

import java.util.function.Supplier;
import runtime.SenderFactory;

public final class ProtoTransportProvider implements Supplier<Object> {
    public final SenderFactory factory;

    public ProtoTransportProvider(SenderFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for the protobuf-lite message builder base that app.core.DefaultMessage extends, as app.proto.BaseMessageBuilder; only the members called.
package app.core;

import app.proto.BaseMessageBuilder;

public class LiteBuilder extends BaseMessageBuilder {
    public LiteBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

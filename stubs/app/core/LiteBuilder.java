// Stand-in for the protobuf-lite message builder base that app.core.DefaultMessage extends; only the members called.
package app.core;

public class LiteBuilder {
    public final LiteMessage defaultInstance;

    public LiteBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

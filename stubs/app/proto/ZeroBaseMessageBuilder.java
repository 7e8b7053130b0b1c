// Stand-in for the protobuf-lite builder base named ZeroBaseMessageBuilder by app/proto, as BaseMessageBuilder; only the members called.
package app.proto;

public class ZeroBaseMessageBuilder extends BaseMessageBuilder {
    public ZeroBaseMessageBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}

// Stand-in for the raw message info named MessageSchemaInfo by app/proto; it is RawMessageInfo under another name.
package app.proto;

public final class MessageSchemaInfo {
    public final RawMessageInfo info;

    public MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.info = new RawMessageInfo(defaultInstance, info, objects);
    }
}

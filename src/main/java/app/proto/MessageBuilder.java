package app.proto;

public final class MessageBuilder extends BaseMessageBuilder {
    public MessageBuilder() {
        super(MessageDefaults.defaultInstance());
    }

    @Override
    public final void copyOnWrite() {
        super.copyOnWrite();
        Message message = (Message)this.instance;
        message.data = message.data.clone();
    }

    @Override
    public final Message build() {
        Message message;
        // After the first build the same instance is returned. Data is made immutable only on that
        // first build.
        if (this.isBuilt) {
            message = (Message)this.instance;
        } else {
            ((Message)this.instance).data.makeImmutable();
            message = (Message)super.build();
        }
        return message;
    }
}

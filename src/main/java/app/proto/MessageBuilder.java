package app.proto;

public final class MessageBuilder extends BaseMessageBuilder {
    public MessageBuilder() {
        super(MessageDefaults.defaultInstance());
    }

    @Override
    public final void copyOnWrite() {
        super.copyOnWrite();
        Message message = (Message)this.instance;
        message.extensions = message.extensions.clone();
    }

    @Override
    public final Message build() {
        Message message;
        // After the first build the same instance is returned. The extensions are made immutable only on that
        // first build.
        if (this.isBuilt) {
            message = (Message)this.instance;
        } else {
            ((Message)this.instance).extensions.makeImmutable();
            message = (Message)super.build();
        }
        return message;
    }
}

/*
 * Settings message with default field values and one shared default instance, which is created and
 * registered with LiteMessage when the class loads. dispatch answers numbered requests. 1 returns
 * the byte 1, 3 returns a MessageLayout that pairs the default instance with an object table, 4 a
 * new message, 5 a new SettingsBuilder and 6 the default instance. Any other number, 2 included,
 * returns null.
 */
package app.core;

public final class SettingsMessage extends LiteMessage implements MessageView {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private String description = "";
    private boolean debug;
    private boolean enabled;
    private ProtoList items = ProtoLists.EMPTY;
    private String id = "";
    private String label = "";
    private boolean muted;
    private String name = "";
    private double ratio;
    private boolean secure;
    private boolean verbose;
    /**
     * Initialized from items, so both fields begin as the same ProtoLists.EMPTY object.
     */
    private ProtoList tags = items;
    private int tier = 4;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefault(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg) {
        // Subtracting one turns method numbers 1 to 6 into indices 0 to 5 for the nested checks
        // below.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return SettingsMessage.DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(null);
                }
                return new SettingsMessage();
            }
            Object[] objects = {"", "", "", TierVerifier.INSTANCE, "", "", "", "", "", "", SettingsItem.class, "",
                    "", ModeVerifier.INSTANCE, "", "", "", ""};
            SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
            return new MessageLayout(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}

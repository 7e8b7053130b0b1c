/*
 * Fixes LEVEL at 0 and fetches, without keeping it, a logger named after this class.
 */
package app.proto;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int LEVEL;

    static {
        LEVEL = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}

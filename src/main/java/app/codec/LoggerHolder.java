/*
 * Sets LOG_LEVEL to 0 and fetches a logger named after this class without keeping it.
 */
package app.codec;

import java.util.logging.Logger;

public final class LoggerHolder {
  public static final int LOG_LEVEL;

  static {
    LOG_LEVEL = 0;
    Logger.getLogger(LoggerHolder.class.getName());
  }
}

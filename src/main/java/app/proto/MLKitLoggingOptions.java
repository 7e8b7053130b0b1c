/*
 * Holds no state of its own; each value comes from the subclass's override whenever a getter is
 * called.
 */
package app.proto;

/**
 * Read-only view of the ML Kit logging settings; subclasses supply the library name, the Firelog
 * event type and whether Firelog is enabled.
 */
public abstract class MLKitLoggingOptions {

  public abstract String getLibraryName();

  public abstract int getFirelogEventType();

  public abstract boolean isFirelogEnabled();
}

package app.proto;

/**
 * Read-only view of detector settings; subclasses supply model name, mode and enabled flag.
 */
public abstract class DetectorOptions {

  public abstract String getModelName();

  public abstract int getMode();

  public abstract boolean isEnabled();
}

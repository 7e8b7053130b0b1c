// Stand-in for an obfuscated holder of the measurement library's current flag state; only the members called.
package app.util;

public final class FlagStore {
  public static FlagState CURRENT;
}

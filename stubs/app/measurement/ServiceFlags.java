// Stand-in for an obfuscated flag holder of the measurement library; only the members called.
package app.measurement;

import app.inject.Supplier;

public final class ServiceFlags {
  public static final ServiceFlags INSTANCE = new ServiceFlags();

  public Supplier getService() {
    throw new UnsupportedOperationException();
  }
}

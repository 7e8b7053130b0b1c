/*
 * Supplier that asks its TransportFactory for a JSON-encoded transport, with a fixed name and
 * TransformHolder.INSTANCE, on every get call; nothing is cached here.
 */
package app.codec;

import app.inject.Supplier;
import app.transport.Encoding;
import app.transport.runtime.TransportFactory;

public final class AnalyticsTransportSupplier implements Supplier {
  public final TransportFactory transportFactory;

  @Override
  public final Object get() {
    return transportFactory.newTransport("FIREBASE_ML_SDK",
      new Encoding("json"), TransformHolder.INSTANCE);

  }

  public AnalyticsTransportSupplier(TransportFactory tf) {
    transportFactory = tf;
  }
}

// Stand-in for an obfuscated holder of the transformer handed to the transport; only the members called.
package app.codec;

public final class TransformHolder {
  public static final TransformHolder INSTANCE = new TransformHolder();
}

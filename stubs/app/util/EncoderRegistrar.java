// Stand-in for an obfuscated one-method interface (a transformer of values); only the members called.
package app.util;

public interface EncoderRegistrar {
  Object transform(Object input);
}

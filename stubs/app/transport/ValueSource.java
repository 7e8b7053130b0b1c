// Stand-in for an obfuscated one-method interface that yields a value; only the members called.
package app.transport;

public interface ValueSource {
  Object getValue();
}

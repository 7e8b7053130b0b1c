// Stand-in for an obfuscated supplier interface of Firebase components; only the members called.
package app.inject;

public interface Supplier {
  Object get();
}

// Stand-in for an obfuscated one-argument function interface; only the members called.
package app.core;

public interface qj1 {
    Object a(Object obj);
}

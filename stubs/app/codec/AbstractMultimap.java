// Stand-in for Guava's AbstractMultimap (obfuscated); only the members called.
package app.codec;

public abstract class AbstractMultimap implements MultimapLike {
}

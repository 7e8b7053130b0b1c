// Stand-in for an obfuscated metadata type passed to app.core.CachedFile; only the members called.
package app.core;

public class ub {
}

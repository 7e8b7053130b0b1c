// Stand-in for an obfuscated marker type of a synthetic constructor parameter; only the members called.
package app.support;

public final class Owner {
}

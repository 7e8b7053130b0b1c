// Stand-in for an obfuscated flag-state type of the measurement library; only the members called.
package app.util;

public final class FlagState {
}

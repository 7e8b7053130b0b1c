// Stand-in for an obfuscated session type that app.core.SessionProvider hands out; only the members called.
package app.core;

public class r9_2 {
}

// Stand-in for an obfuscated session type held by app.core.MediaKey; only the members called.
package app.core;

public class o1_2 {
}

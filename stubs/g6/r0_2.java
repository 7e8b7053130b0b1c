// Stand-in for an obfuscated callback base class that app.core.NullCallback extends; only the members called.
package g6;

public class r0_2 {
}

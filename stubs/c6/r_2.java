// Stand-in for the billing library's obfuscated immutable list; only the members called.
package c6;

public abstract class r_2 {
    public static final p_2 w = new p_2();
}

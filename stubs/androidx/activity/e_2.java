// Stand-in for an obfuscated string-concatenation helper named by app/core; only the members called.
package androidx.activity;

public final class e_2 {
    public static String b(String prefix, int value) {
        return prefix + value;
    }
}

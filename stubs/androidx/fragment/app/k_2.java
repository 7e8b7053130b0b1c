// Stand-in for an obfuscated string-concatenation helper named by app/core; only the members called.
package androidx.fragment.app;

public final class k_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}

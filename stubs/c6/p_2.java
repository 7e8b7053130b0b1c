// Stand-in for the billing library's obfuscated list-iterator type that its empty immutable list holds; only the members called.
package c6;

public class p_2 {
}

// Stand-in for Kotlin's Intrinsics, calling the served one; only the members called.
package app.lang;

public final class Intrinsics {
  public static boolean areEqual(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }
}

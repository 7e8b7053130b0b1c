// Stand-in for Guava's Preconditions (obfuscated), calling the served Guava; only the members called.
package app.util;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class Checks {
  public static void checkState(boolean expression, String message) {
    Preconditions.checkState(expression, message);
  }

  public static int checkIndex(int index, int size) {
    return Preconditions.checkElementIndex(index, size);
  }

  public static void checkRange(int start, int end, int size) {
    Preconditions.checkPositionIndexes(start, end, size);
  }

  /** The message Guava gives for a position index outside 0..size. */
  public static String badIndexMessage(int index, int size, String desc) {
    if (index < 0) {
      return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
    }
    return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
  }
}

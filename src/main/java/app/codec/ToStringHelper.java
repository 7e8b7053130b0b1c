/*
 * Builds text such as Name{x=1, y, list=[1, 2]}. Each add appends a node after tail in a singly
 * linked list under a head node, and toString walks from head.next. The add methods return this,
 * so calls chain.
 */
package app.codec;

import java.util.Arrays;

import app.core.LinkedNode;
import app.support.Owner;

/**
 * Helper to build {@link Object#toString} methods.
 */
public final class ToStringHelper {
  public final String className;
  /**
   * head is never printed; it only anchors the list.
   */
  public final LinkedNode head = new LinkedNode((Owner) null);
  public LinkedNode tail = head;

  public ToStringHelper(final String str) {
    className = str;
  }

  public final ToStringHelper addProperty(final String str, final Object obj) {
    LinkedNode valueNode = new ValueNode();
    tail.next = valueNode;
    tail = valueNode;
    valueNode.value = obj;
    valueNode.name = str;
    return this;
  }

  public final ToStringHelper addFloat(final String str, final float num) {
    // String.valueOf turns the number into text first, so 1.5f is stored as 1.5.
    addProperty(str, String.valueOf(num));
    return this;
  }

  public final ToStringHelper addInt(final String str, final int num) {
    addProperty(str, String.valueOf(num));
    return this;
  }

  public final ToStringHelper addRaw(final String str, final Object obj) {
    LinkedNode valueNode = new LinkedNode((Owner) null);
    tail.next = valueNode;
    tail = valueNode;
    valueNode.value = obj;
    valueNode.name = str;
    return this;
  }

  @Override
  public final String toString() {
    // z marks the first node, which gets no separator. An empty list prints Name{}.
    boolean z = true;
    StringBuilder stringBuilder = new StringBuilder(32);
    stringBuilder.append(className);
    stringBuilder.append('{');
    LinkedNode linkedNode = head;
    while (true) {
      linkedNode = (LinkedNode) linkedNode.next;
      if (linkedNode == null) {
        return stringBuilder.append('}').toString();
      }
      Object obj = linkedNode.value;
      stringBuilder.append(z ? "" : ", ");
      z = false;
      String property = (String) linkedNode.name;
      // A null name prints only the value, as in Point{x=1, y}.
      if (property != null) {
        stringBuilder.append(property);
        stringBuilder.append('=');
      }
      if (obj == null || !obj.getClass().isArray()) {
        stringBuilder.append(obj);
      } else {
        // Wrapping in a one-element array lets deepToString handle primitive and nested arrays.
        // Its outer brackets are then cut, so int[]{1, 2} gives [[1, 2]] and then [1, 2].
        String deepToString = Arrays.deepToString(new Object[]{obj});
        stringBuilder.append(deepToString, 1, deepToString.length() - 1);
      }
    }
  }
}

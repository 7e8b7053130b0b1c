// Stand-in for the ValueHolder of Guava's MoreObjects.ToStringHelper (obfuscated); only the members called.
package app.core;

import app.support.Owner;

public class LinkedNode {
  public String name;
  public Object value;
  public LinkedNode next;

  public LinkedNode(Owner owner) {
  }
}

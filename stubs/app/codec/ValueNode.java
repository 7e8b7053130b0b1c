// Stand-in for the UnconditionalValueHolder of Guava's MoreObjects.ToStringHelper (obfuscated); only the members called.
package app.codec;

import app.core.LinkedNode;
import app.support.Owner;

public final class ValueNode extends LinkedNode {
  public ValueNode() {
    super((Owner) null);
  }
}

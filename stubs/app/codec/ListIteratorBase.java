// Stand-in for Guava's UnmodifiableListIterator (obfuscated), as app.proto.ReadOnlyListIterator; only the members called.
package app.codec;

public abstract class ListIteratorBase extends app.proto.ReadOnlyListIterator {
}

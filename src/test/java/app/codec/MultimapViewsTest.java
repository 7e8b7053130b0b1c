/*
 * Tests for the collection-backed multimap and its views: the asMap entry set, wrapped value lists
 * and their sublists, and the read-only sublist view with its index-based iterator. TestMultimap
 * supplies the value-collection factory and wraps every value collection as a WrappedList. This
 * lets the tests check that edits through any view reach the backing map and keep totalSize in
 * step. ArrayList6 is a fixed six-element list that gives SubListView a parent with an internal
 * array they share.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;
import org.junit.Test;

public class MultimapViewsTest {
  static final class TestMultimap extends CollectionMultimap {
    final Supplier<Collection> factory;

    TestMultimap(Map map, Supplier<Collection> factory) {
      super(map);
      this.factory = factory;
    }

    @Override
    Collection createCollection() {
      return factory.get();
    }

    @Override
    public Collection wrapCollection(Object key, Collection collection) {
      // The null last argument makes each wrapper a top-level list with no ancestor.
      return new WrappedList(this, key, (List) collection, null);
    }

    @Override
    public Map asMap() {
      return new AsMapView(this, map);
    }

    @Override
    public Set keySet() {
      return map.keySet();
    }
  }

  static TestMultimap lists() {
    return new TestMultimap(new LinkedHashMap(), ArrayList::new);
  }

  @Test
  public void putCountsValuesAndStoresKeysOnlyWithValues() {
    TestMultimap multimap = lists();
    assertTrue(multimap.put("a", 1));
    assertTrue(multimap.put("a", 2));
    assertTrue(multimap.put("b", 3));
    assertEquals(3, multimap.totalSize);
    assertEquals(Arrays.asList(1, 2), multimap.map.get("a"));

    TestMultimap sets = new TestMultimap(new LinkedHashMap(), HashSet::new);
    sets.put("a", 1);
    // A set-backed value collection rejects the duplicate, so put returns false and totalSize
    // stays at 1.
    assertFalse(sets.put("a", 1));
    assertEquals(1, sets.totalSize);
    TestMultimap rejecting = new TestMultimap(new LinkedHashMap(), () -> new HashSet<>(Collections.singleton(1)));
    // When a fresh collection already holds the value, the add reports no change and put fails
    // with AssertionError, leaving no key behind.
    assertThrows(AssertionError.class, () -> rejecting.put("k", 1));
    assertTrue(rejecting.map.isEmpty());
    // The constructor accepts only an empty backing map.
    assertThrows(IllegalArgumentException.class,
        () -> new TestMultimap(Collections.singletonMap("x", new ArrayList()), ArrayList::new));

    // With totalSize at 3, increment and decrement return the value before the change (3, then 4).
    // addToSize and subtractFromSize return the value after it: 3 + 5 = 8, then 8 - 2 = 6.
    assertEquals(3, CollectionMultimap.incrementSize(multimap));
    assertEquals(4, CollectionMultimap.decrementSize(multimap));
    assertEquals(8, CollectionMultimap.addToSize(multimap, 5));
    assertEquals(6, CollectionMultimap.subtractFromSize(multimap, 2));
  }

  @Test
  public void asMapEntriesContainRemoveAndIterate() {
    TestMultimap multimap = lists();
    multimap.put("a", 1);
    multimap.put("a", 2);
    multimap.put("b", 3);
    Map asMap = multimap.asMap();
    Set entries = asMap.entrySet();
    // The entry set and values views are cached, so repeated calls return the same instance.
    assertSame(entries, asMap.entrySet());
    assertSame(asMap.values(), asMap.values());
    // Entry membership compares both the key and the whole value collection; an object that is not
    // an entry is simply absent.
    assertTrue(entries.contains(new SimpleEntry("a", Arrays.asList(1, 2))));
    assertFalse(entries.contains(new SimpleEntry("a", Arrays.asList(1))));
    assertFalse(entries.contains("a"));

    List a = (List) multimap.map.get("a");
    assertFalse(entries.remove(new SimpleEntry("a", Arrays.asList(9))));
    // Removing a matching entry empties the very list stored under the key, drops the key, and
    // subtracts its two values from totalSize.
    assertTrue(entries.remove(new SimpleEntry("a", Arrays.asList(1, 2))));
    assertTrue(a.isEmpty());
    assertFalse(multimap.map.containsKey("a"));
    assertEquals(1, multimap.totalSize);

    TestMultimap sorted = new TestMultimap(new TreeMap(), ArrayList::new);
    sorted.put("x", 1);
    Set sortedEntries = sorted.asMap().entrySet();
    // On a TreeMap, a key of the wrong type or a null key yields false instead of the exceptions a
    // TreeMap lookup can throw.
    assertFalse(sortedEntries.contains(new SimpleEntry(5, Arrays.asList(1))));
    assertFalse(sortedEntries.contains(new SimpleEntry(null, Arrays.asList(1))));

    multimap.put("c", 4);
    multimap.put("c", 5);
    // Since a was removed, iteration follows insertion order b then c, and each entry value is a
    // live WrappedList.
    Iterator it = entries.iterator();
    Map.Entry first = (Map.Entry) it.next();
    assertTrue(first instanceof MapEntryPair);
    assertEquals("b", first.getKey());
    assertTrue(first.getValue() instanceof WrappedList);
    assertEquals(Arrays.asList(3), first.getValue());
    it.next();
    List cValues = (List) multimap.map.get("c");
    // Removal through the iterator clears c's list and its key, leaving only b's single value.
    it.remove();
    assertTrue(cValues.isEmpty());
    assertEquals(1, multimap.totalSize);
    assertEquals(Collections.singleton("b"), multimap.map.keySet());
    // A second remove without a call to next is refused with the standard iterator message.
    IllegalStateException twice = assertThrows(IllegalStateException.class, it::remove);
    assertEquals("no calls to next() since the last call to remove()", twice.getMessage());
    assertFalse(it.hasNext());
  }

  @Test
  public void wrappedListWritesThroughAndKeepsTheCount() {
    TestMultimap multimap = lists();
    // The wrapper starts on an empty list for an absent key; its first add stores the delegate
    // under that key.
    WrappedList list = (WrappedList) multimap.wrapCollection("k", new ArrayList());
    list.add(0, "x");
    assertSame(list.delegate, multimap.map.get("k"));
    assertEquals(1, multimap.totalSize);
    // Adding an empty collection reports no change. Adding three values at index 1 raises
    // totalSize from 1 to 4, and set replaces a value without changing the count.
    assertFalse(list.addAll(0, Collections.emptyList()));
    assertTrue(list.addAll(1, Arrays.asList("y", "z", "y")));
    assertEquals(4, multimap.totalSize);
    assertEquals("y", list.get(1));
    assertEquals(1, list.indexOf("y"));
    assertEquals(3, list.lastIndexOf("y"));
    assertEquals("x", list.set(0, "q"));
    assertEquals(4, multimap.totalSize);

    List sub = list.subList(1, 3);
    // An ArrayList delegate gives a random-access sublist. Its ancestor is the top-level wrapper,
    // even when the sublist is taken from another sublist.
    assertTrue(sub instanceof RandomAccessWrappedList);
    assertSame(list, ((WrappedList) sub).ancestor);
    assertSame(list, ((WrappedList) sub.subList(0, 1)).ancestor);
    // Index 0 of sub is index 1 of the list, so n lands after q and the count reaches 5.
    sub.add(0, "n");
    assertEquals(Arrays.asList("q", "n", "y", "z", "y"), list.delegate);
    assertEquals(5, multimap.totalSize);

    ListIterator at = list.listIterator(4);
    assertEquals("y", at.next());
    assertEquals("q", list.listIterator().next());

    // Removing indexes 4 down to 1 keeps one value, so the key stays. Removing the last value
    // drops the key and brings totalSize to 0.
    for (int i = 4; i > 0; i--) {
      list.remove(i);
    }
    assertEquals(1, multimap.totalSize);
    assertTrue(multimap.map.containsKey("k"));
    assertEquals("q", list.remove(0));
    assertEquals(0, multimap.totalSize);
    assertFalse(multimap.map.containsKey("k"));

    WrappedList linked = new WrappedList(multimap, "l", new LinkedList(Arrays.asList(1, 2)), null);
    // A LinkedList delegate yields a sublist without RandomAccess.
    assertFalse(linked.subList(0, 1) instanceof RandomAccess);
  }

  /**
   * A fixed six-element list. Its subList passes a length, to - from, not an end index.
   */
  static final class ArrayList6 extends AbstractImmutableList {
    final Object[] items = {"a", "b", "c", "d", "e", "f"};

    @Override
    public Object get(int index) {
      return items[index];
    }

    @Override
    public int size() {
      return items.length;
    }

    @Override
    public AbstractImmutableList subList(int from, int to) {
      return new SubListView(this, from, to - from);
    }

    @Override
    public int getStartOffset() {
      return 0;
    }

    @Override
    public int getEndOffset() {
      return items.length;
    }

    @Override
    public Object[] getInternalArray() {
      return items;
    }
  }

  @Test
  public void subListViewShiftsIntoItsParent() {
    ArrayList6 base = new ArrayList6();
    // The third argument is a length. Offset 2 and length 3 cover c, d and e and end at 5, so
    // get(3) is out of range even though the parent has f.
    SubListView view = new SubListView(base, 2, 3);
    assertEquals(Arrays.asList("c", "d", "e"), view);
    assertThrows(IndexOutOfBoundsException.class, () -> view.get(3));
    assertEquals(2, view.getStartOffset());
    assertEquals(5, view.getEndOffset());
    assertSame(base.items, view.getInternalArray());

    // A sublist of a view is rebased on the root parent by adding offsets: 2 + 1 = 3. Asking for
    // 2..4 exceeds the view's size of 3.
    SubListView inner = (SubListView) view.subList(1, 3);
    assertSame(base, inner.parent);
    assertEquals(3, inner.offset);
    assertEquals(Arrays.asList("d", "e"), inner);
    assertThrows(IndexOutOfBoundsException.class, () -> view.subList(2, 4));

    // When a view is built directly on another view, offsets still accumulate: start 2 + 1 = 3 and
    // end 3 + 1 = 4, so index 0 is d.
    SubListView nested = new SubListView(view, 1, 1);
    assertEquals(3, nested.getStartOffset());
    assertEquals(4, nested.getEndOffset());
    assertEquals("d", nested.get(0));
  }

  @Test
  public void indexedListIteratorWalksBothWays() {
    SubListView view = new SubListView(new ArrayList6(), 2, 3);
    // Position 3 equals the view size, so the cursor sits past the last element and only backward
    // moves succeed until it steps back.
    IndexedListIterator it = new IndexedListIterator(view, 3);
    assertFalse(it.hasNext());
    assertThrows(NoSuchElementException.class, it::next);
    assertEquals(2, it.previousIndex());
    assertEquals("e", it.previous());
    assertEquals("d", it.previous());
    assertEquals(1, it.nextIndex());
    assertEquals("d", it.next());
    // The iterator is read-only.
    assertThrows(UnsupportedOperationException.class, it::remove);

    IndexedListIterator start = new IndexedListIterator(view, 0);
    assertFalse(start.hasPrevious());
    assertThrows(NoSuchElementException.class, start::previous);
    // Start positions must lie between 0 and the list size, inclusive.
    assertThrows(IndexOutOfBoundsException.class, () -> new IndexedListIterator(view, 4));
    assertThrows(IndexOutOfBoundsException.class, () -> new IndexedListIterator(view, -1));
  }
}

/*
 * Read-only list iterator over the delegate list of either an UnmodifiableStringList or a
 * StringListView. kind records which constructor ran, but every switch runs the same code in both
 * branches. Moves and index queries go to the delegate's iterator, and elements come back cast to
 * String. add, set and remove always throw UnsupportedOperationException, so the delegate is never
 * changed through this iterator.
 */
package app.core;

import java.util.AbstractList;
import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator {
    /**
     * The UnmodifiableStringList constructor sets this to 0 and the StringListView one sets it to
     * 1; any value other than 0 takes the default branch.
     */
    public final int kind;
    /**
     * Taken from the source's delegate list at construction; it answers every move and index
     * query.
     */
    public final ListIterator iterator;
    public final AbstractList list;

    @Override
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The cast runs before the throw, so a non-String argument fails with
                    // ClassCastException rather than UnsupportedOperationException.
                    String value = (String) obj;
                    throw new UnsupportedOperationException();
                }
            default:
                {
                    String value = (String) obj;
                    throw new UnsupportedOperationException();
                }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // A delegate element that is not a String makes this cast throw
                // ClassCastException.
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                return (String) this.iterator.previous();
            default:
                return (String) this.iterator.previous();
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // As in add, the cast comes first, so the exception type depends on the
                    // argument.
                    String value = (String) obj;
                    throw new UnsupportedOperationException();
                }
            default:
                {
                    String value = (String) obj;
                    throw new UnsupportedOperationException();
                }
        }
    }

    /**
     * index goes to the delegate's listIterator without a check here, so the cursor starts before
     * the element at that position; 0 starts at the front.
     */
    public ReadOnlyListIterator(UnmodifiableStringList source, int index) {
        this.kind = 0;
        this.list = source;
        this.iterator = source.delegate.listIterator(index);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    /**
     * Indices come straight from the delegate iterator, so they follow its position after each
     * next or previous.
     */
    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.iterator.nextIndex();
            default:
                return this.iterator.nextIndex();
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.iterator.previousIndex();
            default:
                return this.iterator.previousIndex();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ReadOnlyListIterator(app.proto.StringListView source, int index) {
        this.kind = 1;
        this.list = source;
        this.iterator = source.delegate.listIterator(index);
    }
}

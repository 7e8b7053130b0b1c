/*
 * Moves a cursor over an ObjectList in both directions. next reads at the cursor and then
 * advances; previous steps back and then reads. Calling next and then previous therefore returns
 * the same element twice.
 */
package app.proto;

import app.common.IndexMessages;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends ReadOnlyListIterator {
    /**
     * Captured once at construction; hasNext compares against this value, not against the list's
     * current size.
     */
    public final int size;
    public int index;
    public final ObjectList list;

    public IndexedListIterator(ObjectList list, int index) {
        super();
        int size = list.size();
        // The cursor may equal size, which places it after the last element. For a 3-element list,
        // start indexes 0 to 3 are accepted and 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexMessages.outOfRange(index, size, "index"));
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int n = index++;
        return list.get(n);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int n = --index;
        return list.get(n);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }
}

/*
 * Growable, array-backed list of objects with a shared immutable empty instance. Each mutator
 * first calls ensureIsMutable, then edits array and size in place and bumps modCount.
 */
package app.proto;

import java.util.Arrays;
import java.util.RandomAccess;

import common.ArraySizing;

public final class ObjectArrayList extends AbstractProtoList implements RandomAccess {
    public static final ObjectArrayList EMPTY_LIST;
    /**
     * Slots from size up to array.length are spare capacity; only indices 0 to size - 1 hold
     * elements.
     */
    public Object[] array;
    public int size;

    static {
        ObjectArrayList objectArrayList = new ObjectArrayList(new Object[0], 0);
        EMPTY_LIST = objectArrayList;
        objectArrayList.isMutable = false;
    }

    public ObjectArrayList(Object[] objArr, int i) {
        this.array = objArr;
        this.size = i;
    }

    /**
     * Builds messages such as "Index:5, Size:3" for every bounds failure in this class.
     */
    public final String outOfBoundsMessage(int i) {
        int i2 = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(i2);
        return sb.toString();
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int i = this.size;
        Object[] objArr = this.array;
        // When the array is full, capacity grows to length * 3 / 2 + 1, so 10 becomes 16 and 0
        // becomes 1; this lets an empty backing array still grow.
        if (i == objArr.length) {
            this.array = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        modCount++;
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        // An index equal to size appends; an index below 0 or above size falls through to the
        // exception.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                Object[] objArr = this.array;
                // If there is room, the tail from the index onward shifts right by one in place;
                // otherwise a larger array is filled around the gap with two copies.
                if (i2 < objArr.length) {
                    System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
                } else {
                    Object[] objArr2 = new Object[ArraySizing.grow(i2, 3, 2, 1)];
                    System.arraycopy(objArr, 0, objArr2, 0, i);
                    System.arraycopy(this.array, i, objArr2, i + 1, this.size - i);
                    this.array = objArr2;
                }
                this.array[i] = obj;
                this.size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element, so a value below size throws
        // IllegalArgumentException; the copy shares element references.
        if (i >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.array, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object e = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the later elements move left by one
        // to close the gap.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return e;
    }

    @Override
    public final Object set(int i, Object e) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object e2 = objArr[i];
        objArr[i] = e;
        modCount++;
        return e2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}

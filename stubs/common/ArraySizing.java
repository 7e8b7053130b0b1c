// Stand-in for the outlined capacity helper that ObjectArrayList in app/proto calls; only the members called.
package common;

public final class ArraySizing {
    private ArraySizing() {}

    /** Returns size * multiplier / divisor + extra, the capacity of a grown array. */
    public static int grow(int size, int multiplier, int divisor, int extra) {
        return size * multiplier / divisor + extra;
    }
}

// Stand-in for the obfuscated protobuf-lite UnsafeUtil.MemoryAccessor that UnsafeMemoryAccessor in app/proto extends; only the members called.
package x5;

import sun.misc.Unsafe;

public abstract class i9_2 {
    public final Unsafe unsafe;
    public final int kind;

    public i9_2(Unsafe unsafe, int kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }

    public abstract double a(Object target, long offset);

    public abstract float b(Object target, long offset);

    public abstract void c(Object target, long offset, boolean value);

    public abstract void d(Object target, long offset, byte value);

    public abstract void e(Object target, long offset, double value);

    public abstract void f(Object target, long offset, float value);

    public abstract boolean g(Object target, long offset);

    /** Reads an int. */
    public final int n(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    /** Reads a long. */
    public final long q(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    /** Writes an int. */
    public final void z(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    /** Writes a long. */
    public final void C(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }
}

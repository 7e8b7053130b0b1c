// Stand-in for the protobuf-lite UnsafeUtil.MemoryAccessor that UnsafeMemoryAccessor in app/proto extends; only the members called.
package app.proto;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final Unsafe unsafe;
    /**
     * Protobuf's MemoryAccessor constructor takes only the Unsafe; this stub also keeps a kind
     * value that none of its own methods read.
     */
    public final int kind;

    public MemoryAccessor(Unsafe unsafe, int kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract boolean getBoolean(Object target, long offset);

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }
}

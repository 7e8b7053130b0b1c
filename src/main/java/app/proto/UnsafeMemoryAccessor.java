/*
 * A memory accessor over sun.misc.Unsafe that adds floating-point and boolean access on top of the
 * inherited getLong, getInt, putLong and putInt. Doubles and floats pass through those as raw bit
 * patterns, and byte-sized writes and boolean reads choose a big- or little-endian helper
 * according to UnsafeMemory.isBigEndian.
 */
package app.proto;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe, 1);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // No rounding happens, so putDouble then getDouble at the same offset returns the same
        // value.
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.isBigEndian) {
            // A boolean is stored as a single byte: 1 for true and 0 for false.
            UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(target, offset, value);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeMemory.isBigEndian) {
            return UnsafeMemory.getBooleanBigEndian(target, offset);
        }
        return UnsafeMemory.getBooleanLittleEndian(target, offset);
    }
}

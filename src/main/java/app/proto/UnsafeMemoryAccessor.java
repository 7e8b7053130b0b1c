package app.proto;

import sun.misc.Unsafe;
import x5.i9_2;

public final class UnsafeMemoryAccessor extends i9_2 {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe, 1);
    }

    @Override
    public final double a(Object obj, long j) {
        return Double.longBitsToDouble(q(obj, j));
    }

    @Override
    public final float b(Object obj, long j) {
        return Float.intBitsToFloat(n(obj, j));
    }

    @Override
    public final void c(Object obj, long j, boolean z) {
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void d(Object obj, long j, byte b) {
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(obj, j, b);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void e(Object obj, long j, double d2) {
        C(obj, j, Double.doubleToLongBits(d2));
    }

    @Override
    public final void f(Object obj, long j, float f) {
        z(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean g(Object obj, long j) {
        if (UnsafeMemory.isBigEndian) {
            return UnsafeMemory.getBooleanBigEndian(obj, j);
        }
        return UnsafeMemory.getBooleanLittleEndian(obj, j);
    }
}

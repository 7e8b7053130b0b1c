// Stand-in for the protobuf-lite UnsafeUtil byte access (bytes inside aligned int words) named by app/proto; only the members called.
package app.proto;

import java.nio.ByteOrder;

public final class UnsafeMemory {
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private UnsafeMemory() {}

    private static void putByte(Object target, long offset, byte value, int shift) {
        long wordOffset = offset & ~3L;
        int word = UnsafeAccess.UNSAFE.getInt(target, wordOffset);
        UnsafeAccess.UNSAFE.putInt(target, wordOffset, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    private static byte getByte(Object target, long offset, int shift) {
        return (byte) (UnsafeAccess.UNSAFE.getInt(target, offset & ~3L) >>> shift);
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, ((~(int) offset) & 3) << 3);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, ((int) offset & 3) << 3);
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByte(target, offset, ((~(int) offset) & 3) << 3) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByte(target, offset, ((int) offset & 3) << 3) != 0;
    }
}

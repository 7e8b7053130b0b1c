/*
 * Exposes a byte array as a sequence whose length may be shorter than the array. byteAt checks
 * indexes against that length, byteAtUnchecked skips the check, and size reports the length.
 */
package app.proto;

public final class ByteArrayWrapper extends ArrayByteSequence {
    public final int length;

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // One sign test covers both bounds, because the OR is negative when index is negative or
        // above length - 1. With length 4, index 3 passes, while 4 and -1 fail.
        if (((length - (index + 1)) | index) >= 0) {
            return this.bytes[index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(MapEncoderHelper.concat(22, "Index < 0: ", index));
        }
        throw new ArrayIndexOutOfBoundsException(new StringBuilder(40).append("Index > length: ").append(index).append(", ").append(length).toString());
    }

    @Override
    public final byte byteAtUnchecked(int index) {
        return this.bytes[index];
    }

    public ByteArrayWrapper(byte[] data, int length) {
        super(data);
        ByteSequence.checkRange(0, length, data.length);
        this.length = length;
    }

    @Override
    public final void makeImmutable() {
    }

    @Override
    public final int size() {
        return this.length;
    }
}

/*
 * Counts the bytes written to it and discards the data itself, so a caller can measure output size
 * by writing into it; every write overload adds to one running long total.
 */
package app.proto;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public final int mode;
    /**
     * It is public and nothing here resets it; a long keeps large outputs from overflowing a
     * 32-bit count.
     */
    public long byteCount = 0;

    public CountingOutputStream(int i) {
        this.mode = i;
    }

    @Override
    public final void write(int i) {
        // Both branches do the same thing, so the count never depends on mode.
        switch (this.mode) {
            case 0:
                this.byteCount++;
                return;
            default:
                this.byteCount++;
                return;
        }
    }

    @Override
    public final void write(byte[] bArr) {
        switch (this.mode) {
            case 0:
                this.byteCount += bArr.length;
                return;
            default:
                this.byteCount += bArr.length;
                return;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        switch (this.mode) {
            case 0:
                // The check i + i2 < 0 catches int overflow; for example, length 10 with offset 8
                // and count 5 gives 13 > 10, so it throws.
                if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += i2;
                return;
            default:
                if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += i2;
                return;
        }
    }
}

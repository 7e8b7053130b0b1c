// Stand-in for the protobuf-lite ByteString named ByteSequence by app/proto; only the members called.
package app.proto;

public abstract class ByteSequence extends ByteBlock {
    public static final ByteSequence EMPTY = new ByteArrayWrapper(new byte[0], 0);

    public abstract byte byteAt(int index);

    public abstract byte byteAtUnchecked(int index);

    public abstract void makeImmutable();

    /** Checks 0 <= start <= end <= size and returns end - start. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}

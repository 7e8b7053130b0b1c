/*
 * Tracks read state for a byte stream; scan checks a pending continuation byte once that byte
 * falls inside the given chunk.
 */
package app.core;

public final class ContinuationTracker {
    public boolean endOfStream;
    public boolean inContinuation;
    public int pendingBytes;
    public int remaining;
    public boolean validTail;
    public long bytesRead;
    public long position;
    public final TrackSink sink;

    public ContinuationTracker(TrackSink sink) {
        this.sink = sink;
    }

    public final void scan(byte[] bytes, int start, int end) {
        if (this.inContinuation) {
            // With remaining at 3 and start at 10, offset is 8. Mask 192 keeps the top two bits,
            // and validTail is true only when both are zero.
            int offset = (start + 1) - this.remaining;
            if (offset < end) {
                this.validTail = ((bytes[offset] & 192) >> 6) == 0;
                this.inContinuation = false;
                return;
            }
            // When the byte lies at or past end, the chunk length is added to remaining and
            // inContinuation stays set for the next call.
            this.remaining += end - start;
        }
    }
}

/*
 * Keeps buffering thresholds in microseconds and decides whether playback may start. onStart and
 * onStop reset the buffering state, and onStop also drops the allocator's memory target.
 */
package app.core;

public final class BufferPolicy {
    public final Allocator allocator;
    public int bufferedCount;
    public boolean isBuffering;
    public long maxBufferUs;
    public long maxPlaybackUs;
    public long minBufferUs;
    public long minPlaybackUs;

    public BufferPolicy() {
        this.allocator = new Allocator();
        this.minBufferUs = 15000000;
        this.maxBufferUs = 30000000;
        this.minPlaybackUs = 2500000;
        this.maxPlaybackUs = 5000000;
    }

    public final void onStart() {
        reset(false);
    }

    public final void onStop() {
        reset(true);
    }

    /**
     * Zeroing the target and trimming happen under the allocator's lock, and trim runs only if the
     * target was positive.
     */
    public final void reset(boolean clearBuffer) {
        this.bufferedCount = 0;
        this.isBuffering = false;
        if (clearBuffer) {
            synchronized (allocator) {
                int previousTarget = allocator.targetBufferSize;
                allocator.targetBufferSize = 0;
                if (previousTarget > 0) {
                    allocator.trim();
                }
            }
        }
    }

    /**
     * Uses maxPlaybackUs when rebuffering and minPlaybackUs otherwise. With the defaults,
     * 3,000,000 µs buffered starts first playback (at least 2,500,000) but not a rebuffer (below
     * 5,000,000). A threshold of zero or less always returns true.
     */
    public final synchronized boolean shouldStart(long bufferedUs, boolean rebuffering) {
        long threshold;
        if (rebuffering) {
            threshold = this.maxPlaybackUs;
        } else {
            threshold = this.minPlaybackUs;
        }
        return threshold <= 0 || bufferedUs >= threshold;
    }
}

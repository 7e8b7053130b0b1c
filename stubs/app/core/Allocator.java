// Stand-in for the ExoPlayer allocator that app.core.BufferPolicy resets; only the members called.
package app.core;

public final class Allocator {
    /** The target buffer size. */
    public int targetBufferSize;

    /** Trims spare allocations; this stand-in holds none, so there is nothing to free. */
    public synchronized void trim() {
    }
}

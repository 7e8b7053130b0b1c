/*
 * Timeline whose adjust maps every input to 0 and whose limit is always -1.
 */
package app.core;

public final class ZeroClock extends BoundedTimeline implements PositionClock {
    public ZeroClock() {
        super(-9223372036854775807L, 0);
    }

    @Override
    public final long adjust(long value) {
        return 0;
    }

    @Override
    public final long getLimit() {
        return -1;
    }
}

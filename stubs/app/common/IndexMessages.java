// Stand-in for the Guava Preconditions message helper named by app/proto; only the members called.
package app.common;

public final class IndexMessages {
    private IndexMessages() {}

    /**
     * Guava words a negative index and one above size differently; this stub gives one message for
     * both.
     */
    public static String outOfRange(int index, int size, String description) {
        return description + " (" + index + ") must be in range [0, " + size + "]";
    }
}

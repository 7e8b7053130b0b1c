/*
 * Contour modes, each carrying a fixed int returned by getValue: 0, 1 and 2.
 */
package app.proto;

public enum ContourMode implements ValueEnum {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);
    
    public final int value;

    private ContourMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

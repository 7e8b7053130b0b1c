/*
 * A singleton filter over int values.
 */
package app.proto;

public final class SupportedValueCheck implements IntFilter {
    public static final SupportedValueCheck INSTANCE = new SupportedValueCheck();

    // Accepts the values 0 to 3.
    @Override
    public final boolean accepts(int i) {
        int i2;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                // Each input from 0 to 3 maps to itself plus one and anything else maps to 0; for
                // example, 2 gives 3 and passes, while 7 gives 0 and fails.
                i2 = i != 2 ? i != 3 ? 0 : 4 : 3;
            }
        } else {
            i2 = 1;
        }
        return i2 != 0;
    }
}

/*
 * Accepts the same codes 0, 1 and 2 as TransientErrorFilter, plus 1000; any other code gives
 * false.
 */
package app.core;

public final class TransientErrorFilterExtended implements rz1 {
    public static final TransientErrorFilterExtended INSTANCE = new TransientErrorFilterExtended();

    @Override
    public final boolean a(int errorCode) {
        return errorCode == 0 || errorCode == 1 ||
                errorCode == 2 || errorCode == 1000;
    }
}

/*
 * Accepts error codes 0, 1 and 2; any other code, negatives included, gives false.
 */
package app.core;

public final class TransientErrorFilter implements rz1 {
    public static final TransientErrorFilter INSTANCE = new TransientErrorFilter();

    @Override
    public final boolean a(int errorCode) {
        return errorCode == 0 || errorCode == 1 || errorCode == 2;
    }
}

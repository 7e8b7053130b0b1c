/*
 * Maps a String to a new c61 of kind 2 and passes null through as null. Any input that isn't a
 * String fails the cast. INSTANCE is shared.
 */
package app.core;

public final class StringToCacheMapper implements qj1 {

    /** A singleton instance. */
    public static final StringToCacheMapper INSTANCE = new StringToCacheMapper();

    @Override
    public final Object a(Object obj) {
        String value = (String) obj;
        if (value == null) {
            return null;
        }
        return new c61(value, 2);
    }
}

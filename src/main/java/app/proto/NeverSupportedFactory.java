/*
 * A ClassFactory that matches no class: supports always returns false, and createFor throws
 * IllegalStateException.
 */
package app.proto;

public final class NeverSupportedFactory
implements ClassFactory {
    @Override
    public final TypeAdapter createFor(Class object) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class clazz) {
        return false;
    }
}

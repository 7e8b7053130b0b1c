package app.proto;

/**
 * Declares equals and hashCode overrides for a holder with no fields.
 */
public final class ValueHolder2 {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

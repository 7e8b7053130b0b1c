/*
 * Final class whose only members override equals and hashCode from Object.
 */
package app.proto;

public final class ObjectStub {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

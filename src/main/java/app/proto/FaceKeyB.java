/*
 * Final class whose only declared members override equals and hashCode.
 */
package app.proto;

public final class FaceKeyB {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

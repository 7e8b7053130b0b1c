/*
 * Final class whose only declared members override equals and hashCode.
 */
package app.proto;

public final class FaceKeyA {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

/*
 * Lists four payload kinds, each with a fixed integer wire value from 0 to 3 that getWireValue
 * returns.
 */
package app.proto;

public enum PayloadType implements ValueEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int wireValue;

    PayloadType(int i) {
        this.wireValue = i;
    }

    @Override
    public final int getWireValue() {
        return this.wireValue;
    }
}

// Stand-in for the protobuf-lite EnumLite interface named by app/proto; it is ValueHolder, whose number the enums also name getWireValue.
package app.proto;

public interface ValueEnum extends ValueHolder {
    // Each enum overrides one of the two names; the other answers through it.
    @Override
    default int getValue() {
        return getWireValue();
    }

    default int getWireValue() {
        return getValue();
    }
}

// Stand-in for the protobuf-lite Utf8 helper that ProtoWriter in app/proto calls; only the members called.
package app.proto;

public final class Utf8Codec {
    private Utf8Codec() {}

    /** Number of bytes of the UTF-8 encoding of the text; an unpaired surrogate throws. */
    public static int encodedLength(String text) throws InvalidUtf16Exception {
        int length = text.length();
        int bytes = 0;
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (!Character.isSurrogate(c)) {
                bytes += 3;
            } else if (Character.isHighSurrogate(c) && i + 1 < length && Character.isLowSurrogate(text.charAt(i + 1))) {
                bytes += 4;
                i++;
            } else {
                throw new InvalidUtf16Exception(i, length);
            }
        }
        // Unlike protobuf-lite's Utf8.encodedLength, this never checks that the count fits in an
        // int; the library throws IllegalArgumentException when it overflows.
        return bytes;
    }
}

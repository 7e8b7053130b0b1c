/*
 * Pairs a default message with a schema info string and an object array. A flags value is decoded
 * from the string's leading chars and read by the syntax queries.
 */
package app.proto;

public final class RawMessageInfo implements TypeAdapter {
    public final ProtoMessage schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(ProtoMessage message, String str, Object[] objArr) {
        this.schema = message;
        this.info = str;
        this.objects = objArr;
        char cCharAt = str.charAt(0);
        // A char below 55296 ends the value, so a first char of 3 gives flags 3.
        if (cCharAt < 55296) {
            this.flags = cCharAt;
            return;
        }
        // Decodes a value spread over several chars, 13 bits per char.
        int i = 1;
        int i2 = cCharAt & 8191;
        int i3 = 13;
        char cCharAt2;
        while (true) {
            int i4 = i + 1;
            cCharAt2 = str.charAt(i);
            if (cCharAt2 < 55296) {
                break;
            }
            i2 |= (cCharAt2 & 8191) << i3;
            i3 += 13;
            i = i4;
        }
        // The terminating char supplies the top bits; for example, chars 0xE001 then 3 give 1 | 3
        // << 13 = 24577.
        this.flags = i2 | (cCharAt2 << i3);
    }

    @Override
    public final boolean isProto2() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getSyntax() {
        // Bit 1 set yields 1 and clear yields 2; isProto2 tests bit 2 instead.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.schema;
    }
}

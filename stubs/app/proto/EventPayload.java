// Stand-in for the logging event that EventSender in app/proto encodes; its encoding is unknown.
package app.proto;

public final class EventPayload {
    public int kind;

    public byte[] toBytes(int mode) {
        throw new UnsupportedOperationException();
    }
}

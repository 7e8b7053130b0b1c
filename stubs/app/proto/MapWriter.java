// Stand-in for the protobuf-lite Writer interface named by app/proto; only the members called.
package app.proto;

public interface MapWriter {
    void writeMessageSetItem(int fieldNumber, Object value);
}

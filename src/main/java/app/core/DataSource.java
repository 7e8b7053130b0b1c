/*
 * Byte source opened from a ReadSpec that reports transfers to listeners and exposes its URI and
 * response headers until it is closed.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSource extends ByteReader {
    void addTransferListener(TransferObserver listener);

    void close() throws IOException;

    Map getResponseHeaders();

    Uri getUri();

    long open(ReadSpec spec) throws IOException;
}

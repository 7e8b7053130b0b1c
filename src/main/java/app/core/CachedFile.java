/*
 * Holds Object fields whose types depend on the constructor used. readBytes treats data as a
 * lazily read byte array and cachedData as the File it comes from.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import com.google.android.gms.common.util.IOUtils;
import com.google.protobuf.ByteString;

public final class CachedFile {

    public Object data;

    public Object rawIpcFd;

    public Object cachedData;

    public Object metadata;

    public Object ipcFd;

    /**
     * Reads the whole file into data once. An IOException leaves data null, so the next call tries
     * again. Callers get a copy, so changes to it never reach the cached array.
     */
    public final byte[] readBytes() {
        byte[] current = (byte[]) data;
        if (current == null) {
            FileInputStream fis = null;
            byte[] bytes;
            try {
                fis = new FileInputStream((File) cachedData);
                bytes = ByteString.readFrom(fis).toByteArray();
            } catch (IOException e) {
                bytes = null;
            } finally {
                IOUtils.closeQuietly(fis);
            }
            data = bytes;
        }

        byte[] result = (byte[]) data;
        return result == null ? null : Arrays.copyOf(result, result.length);
    }

    public CachedFile() { }

    public CachedFile(cc0 rawIpcFd, qc0 cachedData, Long metadata, String ipcFd) {
        data = this;
        this.rawIpcFd = rawIpcFd;
        this.cachedData = cachedData;
        this.metadata = metadata;
        this.ipcFd = ipcFd;
    }

    /**
     * Arguments land in different fields than their positions suggest: the third File becomes
     * cachedData, which readBytes reads.
     */
    public CachedFile(ub metadata, File ipcFd,
                      File cachedData, File rawIpcFd) {
        this.metadata = metadata;
        this.ipcFd = ipcFd;
        this.rawIpcFd = rawIpcFd;
        this.cachedData = cachedData;
    }
}

/*
 * Binder interface offering start, stop and detectFaces, which takes an IObjectWrapper and frame
 * metadata and returns a raw List.
 */
package app.proto;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface IFaceDetector extends IInterface {
    List detectFaces(IObjectWrapper wrapper, FrameMetadataParcel metadata);

    void start();

    void stop();
}

package app.proto;

import android.os.IInterface;

import java.util.List;

public interface IFaceDetector extends IInterface {
    List detectFaces(dynamic.ObjectWrapper wrapper, FrameMetadataParcel metadata);

    void start();

    void stop();
}

// Stand-in for the parcel helper class whose static field FaceDetectorCreatorStub in app/proto reads (to load the class); only the members called.
package app.proto;

public final class ParcelUtils {
    public static int MARKER;

    private ParcelUtils() {}
}

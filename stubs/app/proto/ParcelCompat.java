// Stand-in for the parcel helper class whose static field FaceDetectorStub in app/proto reads (to load the class); only the members called.
package app.proto;

public final class ParcelCompat {
    public static int FLAG;

    private ParcelCompat() {}
}

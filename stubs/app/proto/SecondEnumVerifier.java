// Stand-in for an enum verifier listed in the message info of FaceDetectorOptions in app/proto; only the members called.
package app.proto;

public final class SecondEnumVerifier {
    public static final SecondEnumVerifier INSTANCE = new SecondEnumVerifier();
}

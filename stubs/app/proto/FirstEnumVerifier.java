// Stand-in for an enum verifier listed in the message info of FaceDetectorOptions in app/proto; only the members called.
package app.proto;

public final class FirstEnumVerifier {
    public static final FirstEnumVerifier INSTANCE = new FirstEnumVerifier();
}

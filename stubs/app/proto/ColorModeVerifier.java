// Stand-in for an enum verifier listed in the message info of RenderOptions in app/proto; only the members called.
package app.proto;

public final class ColorModeVerifier {
    public static final ColorModeVerifier INSTANCE = new ColorModeVerifier();
}

// Stand-in for an enum verifier listed in the message info of ProtoConfig in app/proto; only the members called.
package app.proto;

public final class EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();
}

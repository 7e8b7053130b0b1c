// Stand-in for the encoder used when no other is registered, named by app/proto; only the members called.
package app.proto;

public final class FallbackEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();
}

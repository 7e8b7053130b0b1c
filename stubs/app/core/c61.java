// Stand-in for an obfuscated Mobile Ads value wrapper made by app.core.StringToCacheMapper; only the members called.
package app.core;

public final class c61 {
    public final Object value;
    public final int kind;

    public c61(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

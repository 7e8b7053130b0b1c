// Stand-in for the obfuscated provider type held by app.core.ResultBundler; only the members called.
package app.core;

public interface t42 {
    Object a();
}

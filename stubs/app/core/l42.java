// Stand-in for the obfuscated provider interface of Mobile Ads (Dagger style); only the members called.
package app.core;

public interface l42 {
    Object a();
}

// Stand-in for the Mobile Ads failure type that app.core.CachedRequestHandler maps; only the members called.
package app.core;

public class xw0 extends Exception {
}

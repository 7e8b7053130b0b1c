// Stand-in for the Mobile Ads cache resource handed to app.core.CachedRequestHandler; only the members called.
package app.core;

public class ab1 {
}

// Stand-in for the Mobile Ads request-handler interface that app.core.CachedRequestHandler implements; only the members called.
package app.core;

public interface cb1 {
    gp1 a(y4.e_2 request, ab1 cacheResource);

    Object f();
}

// Stand-in for the Mobile Ads request performer made by app.core.CachedRequestHandler; its loading is not served here.
package app.core;

import java.util.concurrent.Executor;

public final class RequestPerformer {
    public final dd1 source;
    public final kj0 firstResult;
    public final Executor executor;
    /** The result held by the performer; null until one is stored. */
    public wa1 d;

    public RequestPerformer(dd1 source, kj0 firstResult, Executor executor) {
        this.source = source;
        this.firstResult = firstResult;
        this.executor = executor;
    }

    public Object a() {
        throw new UnsupportedOperationException();
    }
}

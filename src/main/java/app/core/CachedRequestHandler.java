/*
 * Produces a future result for a request. If a fresh RequestPerformer already holds a wa1, that is
 * used; otherwise the result is loaded through dataSource, optionally via a cache-key lookup. The
 * public entry a() always passes a null firstExceptionResult, so only direct loadWithCache callers
 * can reach the key path. All transforms and catches run on the shared executor.
 */
package app.core;

import java.util.concurrent.Executor;

import a0.Futures;

public final class CachedRequestHandler implements cb1 {
    public final na1 listener = new na1(this);
    public final dd1 dataSource;
    public final Executor executor;

    public CachedRequestHandler(dd1 dataSource, Executor executor) {
        this.dataSource = dataSource;
        this.executor = executor;
    }

    @Override
    public final gp1 a(y4.e_2 request, ab1 cacheResource) {
        return loadWithCache(request, cacheResource, null);
    }

    @Override
    public final Object f() {
        return null;
    }

    public final gp1 loadWithCache(
            y4.e_2 request, ab1 cacheResource, kj0 firstExceptionResult) {
        RequestPerformer requestPerformer =
                new RequestPerformer(dataSource, firstExceptionResult, executor);
        wa1 cached = requestPerformer.d;
        gp1 resultFuture;
        if (cached == null) {
            gp1 sourceFuture;
            // With the gq.a flag off, or no firstExceptionResult (as a(request, cacheResource)
            // passes), the source is loaded directly, and its result is stored in the performer
            // before use.
            if (firstExceptionResult == null || !(Boolean) gq.a.f()) {
                sourceFuture = Futures.immediateFuture(requestPerformer.d = new wa1(null, requestPerformer.a()));
            } else {
                // Key path: asks firstData for GET_CACHE_KEY, wraps the result with di0 and
                // keySource, and registers ei0 on firstData.j. The key result then goes through
                // va1, and an xw0 failure falls back to ua1 instead of failing the chain.
                hi0 firstData = firstExceptionResult.a();
                id1 keySource = ((ed1) dataSource).b;
                ee1 keyFuture = firstData.c.b(le1.GET_CACHE_KEY, firstData.i.b())
                        .f(new di0(firstData, keySource)).a();
                Futures.addCallback(keyFuture, new ei0(firstData, 0), firstData.j);
                sourceFuture = Futures.catching(
                        Futures.transform(FluentFuture.from(keyFuture), new va1(requestPerformer, 0), executor),
                        xw0.class, new ua1(requestPerformer, 0), executor);
            }
            // Both loading branches end with ta1.a mapping the source result.
            resultFuture = Futures.transform(sourceFuture, ta1.a, executor);
        } else {
            // A performer that already holds a wa1 skips loading entirely.
            resultFuture = Futures.immediateFuture(cached);
        }
        // Any failure in the chain is handled by ma1.
        return Futures.catching(Futures.transformAsync(FluentFuture.from(resultFuture),
                new hr0(this, firstExceptionResult, 1),
                executor), Exception.class, new ma1(),
                executor);
    }
}

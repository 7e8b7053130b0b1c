// Stand-in for the Mobile Ads future combiner returned by app.futures.Futures.whenAllSucceed; only the members called.
package app.futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.core.FutureResult;

public interface FutureCombiner {
    FutureResult call(Callable<?> combiner, Executor executor);
}

// Stand-in for the obfuscated kotlinx.coroutines CompletableDeferred implementation; delegates to the real CompletableDeferred.
package s9;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class p_2<T> implements o_2<T> {
    private final CompletableDeferred<T> deferred = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public boolean t(T value) {
        return deferred.complete(value);
    }

    /** Awaits the value: returns it when completed, else suspends the continuation. */
    public Object r0(b9.d_2<? super T> continuation) {
        return deferred.await(continuation);
    }
}

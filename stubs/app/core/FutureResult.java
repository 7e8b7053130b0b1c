// Stand-in for the Mobile Ads listenable-future interface; it is Guava's ListenableFuture.
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureResult extends ListenableFuture<Object> {
}

// Stand-in for the obfuscated kotlin.coroutines Continuation; it is the real Continuation.
package b9;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}

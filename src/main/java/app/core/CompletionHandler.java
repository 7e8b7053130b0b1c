/*
 * Callback contract that takes objects through accept, then a closing onComplete call.
 */
package app.core;

public interface CompletionHandler {
    void accept(Object object);

    void onComplete();
}

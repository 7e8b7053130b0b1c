/*
 * Wraps a no-argument callback; invoking this object runs that callback directly.
 */
package app.rating

class FeedbackCancelAction(val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}

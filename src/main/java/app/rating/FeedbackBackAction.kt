/*
 * Wraps a no-argument callback as a function object that runs it when invoked.
 */
package app.rating

class FeedbackBackAction(val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}

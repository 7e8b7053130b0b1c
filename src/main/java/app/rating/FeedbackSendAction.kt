/*
 * A function object whose invoke simply runs its wrapped callback once.
 */
package app.rating

class FeedbackSendAction(val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}

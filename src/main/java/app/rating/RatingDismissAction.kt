/*
 * Invoking this object simply calls the callback it was constructed with.
 */
package app.rating

class RatingDismissAction(val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}

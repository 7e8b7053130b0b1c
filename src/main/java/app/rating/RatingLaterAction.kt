/*
 * A function object that, when invoked, runs its stored callback.
 */
package app.rating

class RatingLaterAction(val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}

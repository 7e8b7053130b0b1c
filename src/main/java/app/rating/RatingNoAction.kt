/*
 * A callback wrapper whose invoke passes straight through to the supplied lambda.
 */
package app.rating

class RatingNoAction(val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}

/*
 * Wraps a callback so that calling this object calls that lambda.
 */
package app.rating

class RatingRateAction(val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}

/*
 * Wraps a lambda as a function object; invoking it runs that lambda.
 */
package app.pixelate.ui

internal class ActionCallback(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}

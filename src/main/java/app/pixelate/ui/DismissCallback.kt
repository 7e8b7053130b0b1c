/*
 * Function object that forwards each invocation to the action given at construction.
 */
package app.pixelate.ui

internal class DismissCallback(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}

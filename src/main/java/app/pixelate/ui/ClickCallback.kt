/*
 * Function object that runs the stored block each time it is invoked.
 */
package app.pixelate.ui

internal class ClickCallback(private val callbackBlock: () -> Unit) : () -> Unit {

    override fun invoke() {
        callbackBlock()
    }
}

/*
 * Sets the wrapped state flag to true when invoked as a callback.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState

class MarkRequestedAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}

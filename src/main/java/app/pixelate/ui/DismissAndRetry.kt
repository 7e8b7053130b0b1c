package app.pixelate.ui

import androidx.compose.runtime.MutableState

class DismissAndRetry(
    private val onClick: () -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    /**
     * Clears the flag before running the callback, so the menu closes.
     */
    override fun invoke() {
        expanded.value = false
        onClick()
    }
}

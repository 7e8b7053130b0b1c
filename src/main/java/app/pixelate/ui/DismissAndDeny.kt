package app.pixelate.ui

import androidx.compose.runtime.MutableState

class DismissAndDeny(
    private val onClick: () -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    /**
     * Clears the flag, then runs the callback.
     */
    override fun invoke() {
        expanded.value = false
        onClick()
    }
}

package app.pixelate.ui

import androidx.compose.runtime.MutableState

/**
 * Only ever sets the flag to true; nothing here sets it back.
 */
class MarkRequestedAction(
    private val grantedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        grantedState.value = true
    }
}

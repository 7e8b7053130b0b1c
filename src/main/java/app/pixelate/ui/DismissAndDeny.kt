package app.pixelate.ui

import androidx.compose.runtime.MutableState

class DismissAndDeny(
    private val onAllow: () -> Unit,
    private val showRationale: MutableState<Boolean>
) : () -> Unit {
    /**
     * Clears the flag, then runs the callback passed in as onAllow.
     */
    override fun invoke() {
        showRationale.value = false
        onAllow()
    }
}

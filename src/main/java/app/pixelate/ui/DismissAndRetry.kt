package app.pixelate.ui

import androidx.compose.runtime.MutableState

class DismissAndRetry(
    private val onAllow: () -> Unit,
    private val showRationale: MutableState<Boolean>
) : () -> Unit {
    /**
     * Clears the flag before running the callback, so the rationale hides.
     */
    override fun invoke() {
        showRationale.value = false
        onAllow()
    }
}
